/*
 * Scratch-card configuration made of three string-keyed maps of card, small and spin metadata.
 */
package steam.unreal.fashion.gamecenter.meta.bean

import unreal.fashion.decrypt

/**
 * 刮刮卡配置
 */
data class ScratchConf(val cardMap: Map<String, CardMeta>,
                       val smallMap: Map<String, SmallMeta>,
                       val spinMap: Map<String, SpinMeta>){
     /**
      * Each map is appended through its own toString, so the output grows with the number of
      * entries.
      */
     override fun toString(): String {
          return """CVBHByc2Oy9OLkUMOVJHAh40I1E=""".decrypt()+
          this.cardMap+
          """dhNGCzI5PyFAMB4=""".decrypt()+
          this.smallMap+
          """dhNGFjo7Hg1RfQ==""".decrypt()+
          this.spinMap+
          """cw==""".decrypt()
     }
}
