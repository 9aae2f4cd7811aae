package steam.unreal.fashion.splash

import android.animation.ValueAnimator
import unreal.fashion.ProgressCallback

class Anim2UpdateListener(private val callback: ProgressCallback<in Int, Unit>): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Int
        callback.invoke(currentValue)
    }
}
