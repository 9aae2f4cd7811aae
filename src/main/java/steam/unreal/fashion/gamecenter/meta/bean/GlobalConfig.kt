package steam.unreal.fashion.gamecenter.meta.bean

data class GlobalConfig(
    val card_chest_time: String,
    val card_full_time: String,
    val card_lock_time: String,
    val flop_cd: Int,
    val flop_dailyLimit: Int,
    val luckyStar_dailyLimit: Int,
    val reward: List<RewardMeta>,
    val scratch_card_countdown: Int,
    val tipsMap: TipsMap,
    val ufo_interval: Int,
)
