package steam.unreal.fashion.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import steam.unreal.fashion.App
import steam.unreal.fashion.base.BaseFragment
import steam.unreal.fashion.gamelauncher.delegate.MainDelegate
import stepmaster.funny.lifestyle.R
import unreal.fashion.AdBindingHelper
import unreal.fashion.AdSdkCallbackBinder
import unreal.fashion.AnalyticsReporter
import unreal.fashion.AppInfo
import unreal.fashion.AppSettings
import unreal.fashion.ColorClickSpan
import unreal.fashion.ConfigKeys
import unreal.fashion.ConfigStore
import unreal.fashion.FromChecker
import unreal.fashion.Logger
import unreal.fashion.PageTimer
import unreal.fashion.PageTimerFactory
import unreal.fashion.PrivacyDialog
import unreal.fashion.SpanClickListener
import unreal.fashion.StringDecoder

class SplashDelegate : BaseFragment(), View.OnClickListener {
    val TAG = StringDecoder.decrypt("")

    /**
     * 最大启动时间
     */
    var SPLASH_MAX_DURATION = 6000L
        get() {
            return field
        }

    /**
     * 最小启动时间
     */
    var SPLASH_MIN_DURATION = 1000L
        get() {
            return field
        }

    lateinit var mFromChecker: FromChecker

    lateinit var mSplashIcon: AppCompatImageView
    lateinit var mSplashProgressTv: AppCompatTextView
    lateinit var mSplashProgressBar: ProgressBar
    lateinit var mSplashFullMtgLayout: FrameLayout
    lateinit var selectBox: AppCompatImageView
    lateinit var agreePrivacy: AppCompatTextView
    var isPrivacySelected: Boolean = true
        get() {
            return field
        }
        set(value) {
            field = value
        }

    private val outerClass = WeakReference(this)

    lateinit var onUpdate: (Int) -> Unit

    val currentProgress: Int
        get() {
            return progress
        }
    var waitAnim: ValueAnimator? = null
        get() {
            return field
        }

    var finishAnim: ValueAnimator? = null
        get() {
            return field
        }

    var handler: Handler = MainHandler(outerClass)

    var progress = 48
        get() {
            return field
        }

    var timer: Timer = Timer()
        get() {
            return field
        }

    var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            val message = Message()
            message.what = 1
            handler.sendMessage(message)
        }
    }
        get() {
            return field
        }



    fun setSelectedUI() {
        AppSettings.instance.hasSeenIntro = true
        selectBox.setImageResource(R.drawable.it)
        isPrivacySelected = true
    }

    private fun initStartAnim(callback: (Int) -> Unit, onStart: (() -> Unit)?): ValueAnimator {
        val startAnim = ValueAnimator.ofInt(1, 48)
        startAnim.duration = 2000
        startAnim.interpolator = LinearInterpolator()
        startAnim.addUpdateListener(ProgressUpdateListener(callback))
        startAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                startAnim.cancel()
                startAnim.removeAllListeners()
                waitAnim?.start()
            }
        })
        return startAnim
    }

    private fun initWaitAnim(callback: (Int) -> Unit, onStart: (() -> Unit)?, onEnd: (() -> Unit)?) {
        waitAnim = ValueAnimator.ofInt(48, 100)
        waitAnim?.duration = 13000
        waitAnim?.interpolator = LinearInterpolator()
        waitAnim?.addUpdateListener(ProgressUpdateListener(callback))
        waitAnim?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                waitAnim?.cancel()
                waitAnim?.removeAllListeners()
                onEnd?.invoke()
            }
        })
    }

    private fun initFinishAnim(
        startProgress: Int,
        callback: (Int) -> Unit,
        onEnd: (() -> Unit)?,
        onStart: (() -> Unit)? = null
    ) {
        finishAnim = ValueAnimator.ofInt(startProgress, 100)
        finishAnim?.duration = 1000
        finishAnim?.interpolator = LinearInterpolator()
        finishAnim?.addUpdateListener(ProgressUpdateListener(callback))
        finishAnim?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finishAnim?.cancel()
                finishAnim?.removeAllListeners()
                onEnd?.invoke()
            }
        })
    }

    private fun preloadNativeAd() {
        AdSdkCallbackBinder.INSTANCE.preloadNative()
    }

    private fun setLongTextInternal(id: Int) {
        val resources = resources
        val privacy = resources.getString(R.string.ef)
        val term = resources.getString(R.string.g2)
        val text = resources.getString(
            id, privacy, term
        )
        val ssb = SpannableStringBuilder(text)
        val privacyLength = privacy.length
        val startPrivacy = text.indexOf(privacy)
        if (startPrivacy != -1) {
            val privacySpan = ColorClickSpan(
                resources.getColor(R.color.d5),
                object : SpanClickListener.Listener<ColorClickSpan> {
                    override fun onClick(widget: View?, span: ColorClickSpan) {
                        AppInfo.openPrivacy(context)
                    }
                })
            ssb.setSpan(
                privacySpan,
                startPrivacy,
                startPrivacy + privacyLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                UnderlineSpan(),
                startPrivacy,
                startPrivacy + privacyLength,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        val termLength = term.length
        val startTerm = text.indexOf(term)
        if (startTerm != -1) {
            val termSpan = ColorClickSpan(
                resources.getColor(R.color.d5),
                object : SpanClickListener.Listener<ColorClickSpan> {
                    override fun onClick(widget: View?, span: ColorClickSpan) {
                        AppInfo.openTerms(context)
                    }
                })
            ssb.setSpan(
                termSpan,
                startTerm,
                startTerm + termLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                UnderlineSpan(),
                startTerm,
                startTerm + termLength,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        agreePrivacy.text = ssb
        agreePrivacy.movementMethod = LinkMovementMethod.getInstance()
        agreePrivacy.highlightColor = Color.TRANSPARENT
    }

    override fun assignView(view: View) {
        mSplashIcon = view.findViewById(R.id.splash_icon)
        mSplashProgressTv = view.findViewById(R.id.splash_progress_tv)
        mSplashProgressBar = view.findViewById(R.id.splash_progress_bar)
        mSplashFullMtgLayout = view.findViewById(R.id.splash_full_mtg_layout)
        selectBox = view.findViewById(R.id.select_box)
        agreePrivacy = view.findViewById(R.id.agree_privacy)
    }

    override fun setLayout(): Any {
        return R.layout.ao
    }

    override fun createPageTimer(): PageTimer {
        return PageTimerFactory.create(AnalyticsReporter.SPLASH_PAGE)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(savedInstanceState: Bundle?, view: View) {
        var from = ConfigStore.load(App.instance).optInt(ConfigKeys.SPLASH_OPTION.key())
        AnalyticsReporter.track(AnalyticsReporter.SPLASH_PAGE, "")
        onUpdate = { integer ->
            mSplashProgressTv.text = "$integer%"
            mSplashProgressBar.progress = integer
            progress = integer
        }
        //首次启动
        if (AppSettings.instance.isFirstLaunch) {
            mFromChecker = FromChecker.create(proxyActivity, from)
            mFromChecker.startCheck()
            timer.schedule(timerTask, 0, 1000)
            setLongTextInternal(R.string.a3)
            Logger.i(TAG, StringDecoder.decrypt(""))
            AppSettings.instance.isFirstLaunch = false
            AdBindingHelper.INSTANCE.preload()
            firstLaunchStartProgress(onUpdate, {
                destroyObj()
                if (isPrivacySelected && progress == 100) {
                    Logger.d(TAG, StringDecoder.decrypt(""))
                    AppSettings.instance.hasSeenIntro = true
                    startWithPop(MainDelegate())
                }
            })
            selectBox.setOnClickListener(this)
        }
        //非首次启动
        else {
            if (AppSettings.instance.hasSeenIntro) {
                setLongTextInternal(R.string.a4)
                selectBox.visibility = View.GONE
                selectBox.setOnClickListener(null)
            } else {
                setLongTextInternal(R.string.a3)
                selectBox.setOnClickListener(this)
            }
            if (!isPrivacySelected) {
                return
            }
            Logger.i(TAG, StringDecoder.decrypt(""))
            //如果广告已经缓存好了 直接使用
            if (AdBindingHelper.INSTANCE.getAdHolder().isReady) {
                Logger.i(TAG, StringDecoder.decrypt(""))
                AdBindingHelper.INSTANCE.showAd(mSplashFullMtgLayout, SPLASH_MIN_DURATION, onUpdate, this)
            } else {
                Logger.i(TAG, StringDecoder.decrypt(""))
                AdBindingHelper.INSTANCE.loadAd(mSplashFullMtgLayout, SPLASH_MAX_DURATION, onUpdate, this)
            }
        }
        preloadNativeAd()
    }

    fun firstLaunchStartProgress(
        callback: (Int) -> Unit,
        onEnd: (() -> Unit)?,
        onStart: (() -> Unit)? = null) {
        val startAnim = initStartAnim(callback, onStart)
        initWaitAnim(callback, onStart, onEnd)
        startAnim.start()
    }

    fun goToMainProWhenIsChecked() {
        if (waitAnim != null && waitAnim!!.isRunning) {
            waitAnim!!.cancel()
            initFinishAnim(progress, onUpdate, {
                    destroyObj()
                    if (isPrivacySelected) {
                        Logger.d(TAG, StringDecoder.decrypt(""))
                        AppSettings.instance.hasSeenIntro = true
                        startWithPop(MainDelegate())
                    }
                }
            )
            finishAnim!!.start()
        }
    }

    //销毁参数
    fun destroyObj() {
        handler.removeCallbacksAndMessages(null)
        timer.cancel()
    }

    override fun onClick(view: View?) {
        if (isPrivacySelected) {
            AppSettings.instance.hasSeenIntro = false
            selectBox.setImageResource(0)
            isPrivacySelected = false
            val privacyDialog = PrivacyDialog(proxyActivity, this)
            privacyDialog.isCancelable = false
            privacyDialog.configure(true, false)
            privacyDialog.show()
        } else {
            setSelectedUI()
            if (progress == 100) {
                destroyObj()
                startWithPop(MainDelegate())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyObj()
        waitAnim?.removeAllListeners()
        finishAnim?.removeAllListeners()
        waitAnim?.cancel()
        finishAnim?.cancel()
        // the first part's end starts no second part after leaving
        waitAnim = null
        finishAnim = null
    }

    // Handles the periodic timer ticks (what == 1) while the source check runs
    class MainHandler(private val delegateRef: WeakReference<SplashDelegate>) : Handler() {
        override fun handleMessage(message: Message) {
            val delegate = delegateRef.get()
            delegate?.let {
                if (message != null && message.what == 1) {
                    Logger.i(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
                    if (delegate.mFromChecker.isChecked) {
                        delegate.goToMainProWhenIsChecked()
                    }
                }
            }
        }
    }
}
