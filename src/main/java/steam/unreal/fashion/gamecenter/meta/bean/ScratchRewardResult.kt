/*
 * Outcome of one scratch, holding big and small prize flags, an optional SmallMeta, the reward
 * type and the prize value; showStr turns the value into display text according to the type.
 */
package steam.unreal.fashion.gamecenter.meta.bean

import unreal.fashion.CoinFormatter
import unreal.fashion.decrypt

data class ScratchRewardResult(var isBigPrize:Boolean = false, //大奖
                               var isSmallPrize:Boolean = true, //小奖
                               val smallMeta: SmallMeta?,
                               val type:Int = 1,//1金币 2现金
                               var prizeVal:Float) {
     /**
      * This is a getter with no backing field, so it is recomputed on every read and reflects
      * later changes to prizeVal.
      */
     val showStr: String
          get(){
               // REWARD_TYPE_GOLD goes through CoinFormatter.format and REWARD_TYPE_CASH through
               // formatDollar; any other type yields an empty string.
               return when(type){
                    ScratchMetaKt.REWARD_TYPE_GOLD -> {
                         //金币
                         CoinFormatter.format(prizeVal)
                    }
                    ScratchMetaKt.REWARD_TYPE_CASH -> {
                         //美元
                         CoinFormatter.formatDollar(prizeVal)
                    }else -> ""
               }

          }

     /**
      * smallMeta prints as null when no small prize meta is attached.
      */
     override fun toString(): String {
          return """CVBHByc2Oz5EN0JWPmFQFSY5J0RIM2FNPWNHDykwbg==""".decrypt()+
          this.isBigPrize+
          """dhNcFQA4MgBNEFFNIFYI""".decrypt()+
          this.isSmallPrize+
          """dhNGCzI5PyFENEIZ""".decrypt()+
          this.smallMeta+
          """dhNBHyMwbg==""".decrypt()+
          this.type+
          """dhNFFDovNjpALB4=""".decrypt()+
          this.prizeVal+
          """cw==""".decrypt()
     }
}
