package steam.unreal.fashion.gamecenter.meta.bean

import java.io.Serializable

data class StepBoxMeta(
    val steps: Int,
    val rewardType: Int,
    val rewardValue: Int, //奖励数量
    val extraRewardType: Int,
    val extraRewardSteps: Int,
    val minDollar: Double,
    val maxDollar: Double,
    val boxType: Int //宝箱类型
) : Serializable
