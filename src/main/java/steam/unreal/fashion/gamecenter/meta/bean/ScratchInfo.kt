/*
 * Pairs a list of ScratchData with a timestamp that, being var, can be reassigned without
 * rebuilding the list.
 */
package steam.unreal.fashion.gamecenter.meta.bean

import unreal.fashion.decrypt

data class ScratchInfo(var timestamp: Long,
                       val list: List<ScratchData>){
     override fun toString(): String {
          return """CVBHByc2OyVPJkwMLlpYAyAhMgFRfQ==""".decrypt()+
          this.timestamp+
          """dhNZDyAhbg==""".decrypt()+
          this.list+
          """cw==""".decrypt()
     }
}
