package steam.unreal.fashion.gamecenter.meta.bean

data class TipsMap(
    val CashOutNotVal: String,
    val CashOutNotValTokens: String,
    val Claimed: String,
    val LackFlopableCount: String,
    val LackSpinCountMax: String,
    val LackSpinCountMaxDay: String,
    val LoginOk: String,
    val noUnlocked: String,
    val notCash: String,
    val notGold: String,
    val notTask: String
)
