package steam.unreal.fashion.gamecenter.meta.bean

data class SpinMeta(
    var id: Int,
    var weight: Int,
    var lateWeight: Int,
    var type: Int,
    var bigPrize: Number,
    var unselectBg: String,
    var selectBg: String,
    var usingWeight: Int = 0
)
