package steam.unreal.fashion.gamecenter.meta.bean

data class SmallMeta(
    val id: Int,
    val type: Int,
    val weight: Int, //权重
    val minPrize: Float,
    val maxPrize: Float
)
