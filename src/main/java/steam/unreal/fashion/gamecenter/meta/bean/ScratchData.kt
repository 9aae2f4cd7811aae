/*
 * Serializable record that links one scratch id and index to its ScratchMeta and CardMeta;
 * ScratchInfo holds a list of these.
 */
package steam.unreal.fashion.gamecenter.meta.bean

import java.io.Serializable

import unreal.fashion.decrypt

data class ScratchData(val scratchId: Int,
                       val index: Int,
                       val meta: ScratchMeta,
                       val card: CardMeta ):Serializable{
     /**
      * The nested meta and card are printed through their own toString inside this text.
      */
     override fun toString(): String {
          return """CVBHByc2OyhANEIMKVBHByc2OyVFfQ==""".decrypt()+
          this.scratchId+
          """dhNcCDcwK1E=""".decrypt()+
          this.index+
          """dhNYAyc0bg==""".decrypt()+
          this.meta+
          """dhNWByExbg==""".decrypt()+
          this.card+
          """cw==""".decrypt()
     }
}
