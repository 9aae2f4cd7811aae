package steam.unreal.fashion.splash

import android.animation.ValueAnimator

/**
 * Turns each frame of an int animation into a plain callback with the current value.
 */
class ProgressUpdateListener(private val callback: (Int) -> Unit): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast assumes an animator built with ofInt; a float animator throws here.
        val currentValue = animation.animatedValue as Int
        callback.invoke(currentValue)
    }
}
