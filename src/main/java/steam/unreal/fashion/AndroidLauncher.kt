package steam.unreal.fashion

import android.content.Intent
import android.os.Bundle
import com.ironsource.mediationsdk.IronSource
import steam.unreal.fashion.base.BaseActivity
import steam.unreal.fashion.base.BaseFragment
import steam.unreal.fashion.splash.SplashDelegate
import unreal.fashion.AbTestKeys
import unreal.fashion.AdBindingDispatcher
import unreal.fashion.AdBindingHelper
import unreal.fashion.AdLifecycleBinder
import unreal.fashion.AdLoadCallback
import unreal.fashion.AdManager
import unreal.fashion.AdSdkBinder
import unreal.fashion.AdSdkCallbackBinder
import unreal.fashion.AdSdkInitializer
import unreal.fashion.AnalyticsReporter
import unreal.fashion.AppInfo
import unreal.fashion.BatteryInfo
import unreal.fashion.ChannelConfig
import unreal.fashion.CoinBalance
import unreal.fashion.ConfigStore
import unreal.fashion.EventTracker
import unreal.fashion.FeatureFlags
import unreal.fashion.GameCounters
import unreal.fashion.InterceptDialog
import unreal.fashion.Logger
import unreal.fashion.NetworkChecker
import unreal.fashion.RateDialog
import unreal.fashion.RateDialogFactory
import unreal.fashion.StringDecoder

/**
 * 入口
 */
class AndroidLauncher : BaseActivity(), AdLoadCallback {

    lateinit var mRateDialog: RateDialog
    var WZ_AB_SERVERID: Int = ConfigStore.load(App.instance).optInt(AbTestKeys.SERVER_ID.key())

    override fun setRootDelegate(): BaseFragment {
        adBind()
        AnalyticsReporter.flush()
        return SplashDelegate()
    }

    private fun adBind() {
        AdSdkCallbackBinder.bind(this)
        AdSdkInitializer.init(this)
        AdBindingHelper.bind(this)
        AdBindingDispatcher.bind(this)
        AdSdkBinder.bind(this)
        AdLifecycleBinder.bind(this)
    }

    private fun setNotifyClickState(intent: Intent?) {
        if (null == intent) {
            return
        }
        var notifyId = intent.getIntExtra("notify_id", 0)
        Logger.d(
            StringDecoder.decrypt(""),
            StringDecoder.decrypt("") + notifyId
        )
        var notifyVariant = intent.getIntExtra("notify_variant", 0)
        Logger.d(
            StringDecoder.decrypt(""),
            StringDecoder.decrypt("") + notifyVariant
        )
        GameCounters.recordClick(notifyId)
        when (notifyId) {
            3 -> {
                GameCounters.setClicks3(GameCounters.getClicks3() + 1)
            }

            20 -> {
                GameCounters.setClicks20(GameCounters.getClicks20() + 1)
            }

            30 -> {
                GameCounters.setClicks30(GameCounters.getClicks30() + 1)
            }
        }
        when (notifyVariant) {
            1, 2 -> {
                val eventTracker = EventTracker.INSTANCE
                eventTracker.track(eventTracker.typeOneEvent(), notifyVariant)
            }

            3, 4 -> {
                val eventTracker = EventTracker.INSTANCE
                eventTracker.track(eventTracker.typeFourEvent(), notifyVariant)
            }

            5, 6 -> {
                val eventTracker = EventTracker.INSTANCE
                eventTracker.track(eventTracker.typeThreeEvent(), notifyVariant)
            }

            7 -> {
                val eventTracker = EventTracker.INSTANCE
                eventTracker.track(eventTracker.typeSixEvent(), notifyVariant)
            }

            8 -> {
                val eventTracker = EventTracker.INSTANCE
                eventTracker.track(eventTracker.typeTwoEvent(), notifyVariant)
            }

            9 -> {
                val eventTracker = EventTracker.INSTANCE
                eventTracker.track(eventTracker.typeSevenEvent(), notifyVariant)
            }

            10 -> {
                val eventTracker = EventTracker.INSTANCE
                eventTracker.track(eventTracker.typeFiveEvent(), notifyVariant)
            }

            11, 12 -> {
                val eventTracker = EventTracker.INSTANCE
                eventTracker.track(eventTracker.event1112(), notifyVariant)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showInterceptDialogIfNeed()
        Logger.d(
            StringDecoder.decrypt(""),
            StringDecoder.decrypt("")
        )
        setNotifyClickState(intent)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsReporter.report(CoinBalance.INSTANCE.balance)
        AnalyticsReporter.reportInt(BatteryInfo.getInstance().getLevel(applicationContext).toInt())
        AnalyticsReporter.report(StringDecoder.decrypt(""), AppInfo.getVersionName())
        AnalyticsReporter.report(StringDecoder.decrypt(""), AppInfo.getChannel())
        AnalyticsReporter.report(StringDecoder.decrypt(""), AppInfo.getDeviceId())
        AnalyticsReporter.report(StringDecoder.decrypt(""), AppInfo.getCountry())
        AnalyticsReporter.report(StringDecoder.decrypt(""), AppInfo.getLanguage())
        AnalyticsReporter.report(StringDecoder.decrypt(""), AppInfo.getOsVersion())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt(""))
        setNotifyClickState(intent)
    }

    override fun onSuccess(position: Int, result: Boolean) {
        if (position == WZ_AB_SERVERID) {
            if (canShowIntercept()) {
                showInterceptDialog()
            }
            AdManager.getInstance().load(WZ_AB_SERVERID, this)
        }
    }

    companion object {

        fun isRestricted() = !canShowIntercept()

        fun canShowIntercept(): Boolean {
            val channelConfig = ChannelConfig.getInstance()
            val netAbOpen = channelConfig.channel
            val isGW = (channelConfig.channel == StringDecoder.decrypt(""))
            if (isGW) {
                if (Logger.isDebug()) {
                    Logger.d(
                        StringDecoder.decrypt(""),
                        StringDecoder.decrypt("")
                    )
                }
                return true
            }

            if (!NetworkChecker.isConnected(App.instance)
                && !NetworkChecker.isMobileData()
            ) {
                return false
            }

            if (Logger.isDebug()) {
                Logger.d(
                    StringDecoder.decrypt(""),
                    StringDecoder.decrypt("")
                )
            }

            if (netAbOpen != StringDecoder.decrypt("")) {
                return false
            }

            if (Logger.isDebug()) {
                Logger.d(
                    StringDecoder.decrypt(""),
                    StringDecoder.decrypt("")
                )
            }

            return true
        }
    }

    private fun showInterceptDialog() {
        runOnUiThread {
            if (!isFinishing) {
                InterceptDialog(this@AndroidLauncher).show()
            }
        }
    }

    fun showRateDialog(from: String? = null) {
        mRateDialog = RateDialogFactory.create(this, from)
    }

    fun showInterceptDialogIfNeed() {
        if (FeatureFlags.isEnabled(StringDecoder.decrypt(""))) {
            if (Logger.isDebug()) {
                Logger.d(
                    StringDecoder.decrypt(""),
                    StringDecoder.decrypt("")
                )
            }
            return
        }

        AdManager.getInstance().load(WZ_AB_SERVERID, this, true)
    }
}
