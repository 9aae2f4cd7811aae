package steam.unreal.fashion.gamelauncher.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import stepmaster.funny.lifestyle.R
import unreal.fashion.AnalyticsTracker
import unreal.fashion.DialogTypes
import unreal.fashion.Logger
import unreal.fashion.PointEvaluator
import unreal.fashion.RewardDialog
import unreal.fashion.StringDecoder
import unreal.fashion.VibrationSettings

class RewardCollectLayout : ConstraintLayout {
  companion object {
    const val REWARD_COIN = 1
    const val REWARD_DOLLAR = 2
  }

  private lateinit var mContentView: ConstraintLayout
  private lateinit var mViews: MutableList<AppCompatImageView>
  private lateinit var mRewardLottieView: LottieAnimationView
  private var mRewardResId: Int = R.drawable.g5
  private var mRewardType: Int = REWARD_COIN
  var onCollectEndCallback: ((rewardType: Int, title: String, dialogType: String) -> Unit)? =
    null
  private lateinit var mTopToolbar: MainTopToolbar
  private lateinit var mActivity: Activity

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : super(
    context,
    attrs,
    defStyle
  )

  private fun assignViews() {
    mRewardLottieView = findViewById(R.id.reward_lottie_view)
    mContentView = findViewById(R.id.reward_content_view)
    mViews = ArrayList()
  }

  fun bind(topToolbar: MainTopToolbar, activity: Activity) {
    mTopToolbar = topToolbar
    mActivity = activity
  }

  public override fun onFinishInflate() {
    super.onFinishInflate()

    setOnClickListener(NoOpClickListener)

    assignViews()
  }


  fun setRewardType(rewardType: Int) {
    mRewardType = rewardType
    when (rewardType) {
      REWARD_COIN -> {
        mRewardResId = R.drawable.g5
      }
      REWARD_DOLLAR -> {
        mRewardResId = R.drawable.gc
      }
    }
    mContentView.removeAllViews()
    mViews.clear()

    val count = 30
    for (index in 1..count) {
      val imageView = AppCompatImageView(mActivity)
      imageView.setImageResource(mRewardResId)

      val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
      params.bottomToBottom = LayoutParams.PARENT_ID
      params.topToTop = LayoutParams.PARENT_ID
      params.leftToLeft = LayoutParams.PARENT_ID
      params.rightToRight = LayoutParams.PARENT_ID

      params.verticalBias =
          IntRange(40, 55).random() / 100.0.toFloat()
      params.horizontalBias =
          IntRange(10, 90).random() / 100.0.toFloat()

      imageView.layoutParams = params
      mContentView.addView(imageView)
      mViews.add(imageView)
    }

    for (imageView in mViews) {
      imageView.setImageResource(mRewardResId)
    }
  }

  /**
   * 展示领取页面
   */
  fun show(
    activity: Activity?,
    title: String,
    useLottie: Boolean = false,
    dialogType: String
  ) {
    mContentView.alpha = 0f
    mRewardLottieView.visibility = View.VISIBLE
    visibility = View.VISIBLE


    if (useLottie) {
      playLottieAnimation(activity, title, dialogType)
    } else {
      flyReward(activity, title, dialogType)
    }
  }

  /**
   * 播放lottie动画
   */
  private fun playLottieAnimation(activity: Activity?, title: String, dialogType: String) {
    mRewardLottieView.visibility = View.VISIBLE
    mRewardLottieView.setAnimation(StringDecoder.decode(""))
    mRewardLottieView.removeAllAnimatorListeners()
    mRewardLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        mRewardLottieView.visibility = View.GONE
        flyReward(activity, title, dialogType)
      }
    })
    mRewardLottieView.playAnimation()
  }

  /**
   * 让奖励飞起来
   */
  private fun flyReward(activity: Activity?, title: String, dialogType: String) {
    val alphaAnim = ObjectAnimator.ofFloat(mContentView, View.ALPHA, 0f, 1f)
    alphaAnim.interpolator = LinearInterpolator()
    alphaAnim.duration = 200
    alphaAnim.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)

        mContentView.visibility = View.VISIBLE
      }

      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        Logger.d(StringDecoder.decode(""))
        flyRewardInternal(activity, title, dialogType)
      }
    })
    alphaAnim.start()
  }

  /**
   * 让奖励飞起来
   */
  private fun flyRewardInternal(activity: Activity?, title: String, dialogType: String) {

    Logger.d(StringDecoder.decode(""))

    val endPoint = if (mRewardType == REWARD_COIN) {
      mTopToolbar.getCoinPoint()
    } else {
      mTopToolbar.getDollarPoint()
    }

    val animList = ArrayList<Animator>()

    for (view in mViews) {
      val anim = createFlyAnim(view, endPoint)

      animList.add(anim)
    }

    val animSet = AnimatorSet()
    animSet.playTogether(animList)
    animSet.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        AnalyticsTracker.track(StringDecoder.decode(""))

        activity?.let {
          val shortPattern = longArrayOf(0, 50, 0, 50, 0, 50)
          VibrationSettings.vibrate(it, shortPattern)
        }

        mContentView.visibility = View.GONE
        visibility = View.GONE

        Logger.d(StringDecoder.decode(""))
        onCollectEndCallback?.invoke(mRewardType, title, dialogType)

        for (view in mViews) {
          mContentView.removeView(view)
        }
        if (dialogType == DialogTypes.REWARD_DIALOG_MODE_1) {
          RewardDialog(mActivity, 1).apply {
            setCancelable(false)
            configure(true, false)
            show()
          }
        }
        if (dialogType == DialogTypes.REWARD_DIALOG_MODE_0) {
          RewardDialog(mActivity, 0).apply {
            setCancelable(false)
            configure(true, false)
            show()
          }
        }
      }
    })

    animSet.start()
  }

  /**
   * 创建图片飞起来的动画
   */
  private fun createFlyAnim(targetView: View, endPoint: Point): ValueAnimator {
    val startPoint = Point(targetView.left, targetView.top)
    val evaluator = PointEvaluator()
    val anim = ValueAnimator.ofObject(evaluator, startPoint, endPoint)
    anim.duration = 300
    anim.interpolator = AccelerateInterpolator()
    anim.addUpdateListener(FlyAnimUpdateListener(targetView))
    anim.addListener(FlyAnimEndListener())
    return anim
  }

  private object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) = Unit
  }

  /**
   * 飞行过程中更新图片位置
   */
  private class FlyAnimUpdateListener constructor(private val targetView: View) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
      val point = animation.animatedValue as Point
      targetView.x = point.x.toFloat()
      targetView.y = point.y.toFloat()
    }
  }

  /**
   * 飞起来的动画
   */
  private class FlyAnimEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
      super.onAnimationEnd(animation)
    }
  }
}
