/*
 * Immutable value holding gold and USD reward values, held gold and USD amounts, and an integer
 * id.
 */
package steam.unreal.fashion.gamecenter.meta.bean

import unreal.fashion.decrypt

data class RewardMeta(val goldVal: Float,
                      val haveGold: Float,
                      val haveUsd: Float,
                      val id: Int,
                      val usdVal: Float){
     /**
      * Each field is appended, in declaration order, between texts that decrypt derives from fixed
      * literals.
      */
     override fun toString(): String {
          return """CFZCByExHglVIQtDNV9RMDI5bg==""".decrypt()+
          this.goldVal+
          """dhNdByUwFANNJB4=""".decrypt()+
          this.haveGold+
          """dhNdByUwBh9FfQ==""".decrypt()+
          this.haveUsd+
          """dhNcAm4=""".decrypt()+
          this.id+
          """dhNAFTcDMgAc""".decrypt()+
          this.usdVal+
          """cw==""".decrypt()
     }
}
