package steam.unreal.fashion.gamecenter.meta.bean

import java.io.Serializable
import unreal.fashion.CoinFormatter
import unreal.fashion.Logger
import unreal.fashion.PrizeCalculator
import unreal.fashion.StringDecoder

data class CardMeta(
    val bigPrize: Float, val bigProb: Int = 0, val id: Int, val showType: Int, val type: Int,
    val weight: Int,
) : Serializable {
    val showStr: String
        get() = when (type) {
            ScratchMetaKt.REWARD_TYPE_GOLD -> {
                Logger.d(StringDecoder.decrypt(""),StringDecoder.decrypt("") + bigPrize)
                val value = PrizeCalculator.calculate(type, bigPrize, true)
                CoinFormatter.format(value)
            }

            ScratchMetaKt.REWARD_TYPE_CASH -> {
                Logger.d(StringDecoder.decrypt(""),StringDecoder.decrypt("") + bigPrize)
                CoinFormatter.formatDollar(PrizeCalculator.calculate(type, bigPrize, true))
            }

            else -> ""
        }
}
