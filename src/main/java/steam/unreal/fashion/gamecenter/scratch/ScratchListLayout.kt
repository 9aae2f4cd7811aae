package steam.unreal.fashion.gamecenter.scratch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.iwgang.countdownview.CountdownView
import steam.unreal.fashion.App
import steam.unreal.fashion.base.BaseFragment
import steam.unreal.fashion.gamecenter.meta.bean.ScratchData
import steam.unreal.fashion.gamecenter.scratch.adapter.ScratchListAdapter
import steam.unreal.fashion.widget.MultiStateView
import stepmaster.funny.lifestyle.R
import unreal.fashion.AdBindingDispatcher
import unreal.fashion.AnalyticsReporter
import unreal.fashion.AnalyticsTracker
import unreal.fashion.AppInfo
import unreal.fashion.Clock
import unreal.fashion.Logger
import unreal.fashion.PageTimer
import unreal.fashion.PageTimerFactory
import unreal.fashion.ScratchPrefs
import unreal.fashion.ScratchRepository
import unreal.fashion.ScratchStatistics
import unreal.fashion.StringDecoder
import unreal.fashion.ToastUtil

/**
 * 刮刮卡列表展示相关都在这里
 */
class ScratchListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var scratchList: RecyclerView
    private lateinit var scratchStateView: MultiStateView

    private var scratchListData: List<ScratchData>? = null
    private var subjectAdapter: ScratchListAdapter? = null
    private var delegate: BaseFragment? = null
    private var clickBtnTimes = 0
    private var pageTimer: PageTimer? = null
    private var lastPos = 0
    private var from: String = ""
    private var scrollStatisticAdded = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        assignViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerSubmitAndReset()
    }

    private fun assignViews() {
        scratchList = rootView.findViewById(R.id.scratch_list)
        scratchStateView = rootView.findViewById(R.id.scratch_state_view)

        initStateView()
        initView(true)
        setBannerAnim()
    }

    private fun countDownListener(countDownView: CountdownView) {
        countDownView.setOnCountdownEndListener {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode(""))
            saveScratchTimes()
            ScratchPrefs.hideCountdown()
            getDatasAgain()
            initView(false)
            clickBtnTimes = 0
        }
    }

    /**
     * 保存当前计时
     */
    private fun saveScratchTimes() {
        if (!ScratchPrefs.isFirstEnter()) {
            ScratchPrefs.setIsFirstEnter(true)
        } else {
            ScratchPrefs.setIsSecondEnter(true)
        }
    }

    private fun setCutTimeBtnState(videoBtn: ConstraintLayout) {
        if (ScratchPrefs.isSecondEnter()) {
            videoBtn.visibility = View.INVISIBLE
            videoBtn.setOnClickListener(null)
        } else {
            AdBindingDispatcher.preloadAd()
            videoBtn.visibility = View.VISIBLE
            videoBtn.setOnClickListener { v: View? ->
                clickBtnTimes++
                if (clickBtnTimes > 2) {
                    clickBtnTimes = 2
                }

                ScratchStatistics.clickCutTime(clickBtnTimes, AdBindingDispatcher.getLoadState())
                AnalyticsTracker.track(StringDecoder.decode(""))
                AdBindingDispatcher.playAd(false)
            }
        }
    }

    fun initStateView() {
        val v = scratchStateView.getView(2)
        if (v != null) {
            val countDownView = v.findViewById<CountdownView>(R.id.count_down_time)
            val videoBtn = v.findViewById<ConstraintLayout>(R.id.video_btn)
            if (ScratchPrefs.isCurShow()) {
                //最近一次请求到的数据显示的时间
                val localActualLastTime = ScratchPrefs.getActualEndTime() - Clock.now()
                //刷新获取到的倒计时时间与现在时间的时间
                if (localActualLastTime > 0) {
                    scratchStateView.viewState = 2
                    ScratchPrefs.setIsCurShow(true)
                    countDownView.start(localActualLastTime)
                    setCutTimeBtnState(videoBtn)
                    countDownListener(countDownView)
                    if (pageTimer == null) {
                        createCountDownTimerAndStart()
                    }
                } else {
                    saveScratchTimes()
                    ScratchPrefs.hideCountdown()
                    getDatasAgain()
                    getScrollStatisticData()
                }
            } else {
                if (ScratchPrefs.isLastTimeGet()) {
                    scratchStateView.viewState = 2
                    ScratchPrefs.setActualEndTime(ScratchPrefs.getActualEndTime())
                    countDownView.start(ScratchPrefs.getLastTimeLeft())//剩余时间，给用户倒计时看
                    ScratchPrefs.setIsCurShow(true)
                    setCutTimeBtnState(videoBtn)
                    countDownListener(countDownView)
                    if (pageTimer == null) {
                        createCountDownTimerAndStart()
                    } else {
                        timerSubmitAndReset()
                        createCountDownTimerAndStart()
                    }
                }
            }
        }
    }

    /**
     * 重新加载数据并刷新列表
     */
    private fun getDatasAgain() {
        scratchStateView.viewState = 0
        ScratchRepository.INSTANCE.setToDefaultReadAll()
        scratchListData = ScratchRepository.INSTANCE.datas
        if (subjectAdapter == null) {
            subjectAdapter = ScratchListAdapter(App.instance, scratchListData)
        }
        subjectAdapter!!.notifyDataSetChanged()
        if (pageTimer == null) {
            createTimerAndStart()
        } else {
            timerSubmitAndReset()
            createTimerAndStart()
        }
    }

    fun doWhenIsTomorrow() {
        ScratchPrefs.hideCountdown()
        ScratchRepository.INSTANCE.setToDefaultReadAll()
        if (subjectAdapter != null) {
            scratchListData = ScratchRepository.INSTANCE.datas
            subjectAdapter!!.resetDatas(scratchListData)
        }
        setShowStatistic(from)
        timerSubmitAndReset()
        createTimerAndStart()
    }

    //剪1小时
    fun onCutOneHourTime() {
        if (ScratchPrefs.getActualEndTime() - Clock.now() > 60 * 60 * 1000) {
            ScratchPrefs.setActualEndTime(ScratchPrefs.getActualEndTime() - 60 * 60 * 1000)
            ScratchPrefs.setIsCurShow(true)
            initStateView()
        } else {
            saveScratchTimes()
            ScratchPrefs.hideCountdown()
            ScratchRepository.INSTANCE.setToDefaultReadAll()
            scratchStateView.viewState = 0
            initView(false)
        }
    }

    //获取新数据,更新界面
    private fun getNewDataAndRefresh() {
        scratchListData = ScratchRepository.INSTANCE.datas
        if (subjectAdapter == null) {
            subjectAdapter = ScratchListAdapter(App.instance, scratchListData)
        }
        subjectAdapter!!.resetDatas(scratchListData)
        getScrollStatisticData()
    }

    /**
     * 初始化列表
     */
    private fun initView(hasShow: Boolean) {
        scratchList.setLayoutManager(LinearLayoutManager(context))
        (scratchList.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        if (ScratchPrefs.isCurShow()) {
            if (ScratchPrefs.getActualEndTime() - Clock.now() > 0) {
                scratchStateView.viewState = 2
                ScratchPrefs.setIsCurShow(true)
                createCountDownTimerAndStart()
            } else {
                saveScratchTimes()
                ScratchPrefs.hideCountdown()
                ScratchRepository.INSTANCE.setToDefaultReadAll()
                subjectAdapter = ScratchListAdapter(App.instance, scratchListData)
                scratchStateView.viewState = 0
                getScrollStatisticData()
                if (hasShow) {
                    setShowStatistic(ScratchStatistics.global)
                    createTimerAndStart()
                } else {
                    timerSubmitAndReset()
                    createTimerAndStart()
                }
            }
        } else {
            scratchListData = ScratchRepository.INSTANCE.datas
            if (scratchListData!!.isEmpty()) {//如果数据为空，开启数据的获取
                ScratchRepository.INSTANCE.setToDefaultReadAll()
            }
            subjectAdapter = ScratchListAdapter(App.instance, scratchListData)
            scratchStateView.viewState = 0
            getScrollStatisticData()
            createTimerAndStart()
        }

        subjectAdapter?.let {
            scratchList.setAdapter(it)
            it.setOnRvItemClickListener(object : ScratchListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    if (AppInfo.isApkInDebug()) {
                        return
                    }
                    if (!AppInfo.isNetConnected()) {
                        ToastUtil.show(App.instance, R.string.unusable_network_tips)
                        return
                    }
                    scratchListData ?: return

                    AnalyticsTracker.track(StringDecoder.decode(""))
                    //statistic
                    if (ScratchPrefs.isSecondEnter()) {
                        ScratchStatistics.clickOneByTimes(position, scratchListData!![position].card.id, scratchListData!![position].scratchId, 2)
                    } else {
                        ScratchStatistics.clickOneByTimes(position, scratchListData!![position].card.id, scratchListData!![position].scratchId, 1)
                    }

                    //跳刮一刮
                    val cardinfo = scratchListData!![position]
                    val scratchCardDelegate = ScratchCardDelegate.newInstance(cardinfo)
                    scratchCardDelegate.setFrom(ScratchStatistics.fromAd)
                    delegate?.start(scratchCardDelegate)
                }
            })
        }
    }

    private fun createTimerAndStart() {
        if (pageTimer == null) {
            pageTimer = PageTimerFactory.create(ScratchStatistics.staySubjectList)
            pageTimer!!.start()
        }
    }

    private fun createCountDownTimerAndStart() {
        if (pageTimer == null) {
            pageTimer = PageTimerFactory.create(ScratchStatistics.stayAfterRvScratchCard)
            pageTimer!!.start()
        }
    }

    private fun resumeTimer() {
        pageTimer?.resume()
    }

    private fun timerSubmitAndReset() {
        pageTimer?.apply {
            stop()
            pageTimer = null
        }
    }

    private fun setShowStatistic(from: String) {
        scratchListData?.let {
            ScratchStatistics.trackAdShowByTime(from, it.size)
        }
    }

    private fun getScrollStatisticData() {
        if (scrollStatisticAdded) return
        scrollStatisticAdded = true
        scratchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = scratchList.getLayoutManager() as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val lastVisiblePosition = layoutManager.findFirstVisibleItemPosition() + visibleItemCount - 1
                    if (lastPos < lastVisiblePosition) {
                        lastPos = lastVisiblePosition
                    }
                }
            }
        })
    }

    fun setBannerAnim() {
        scratchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        setFirstBannerStartAnim()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (subjectAdapter != null) {
                            subjectAdapter!!.stopAnim()
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    fun setFirstBannerStartAnim() {
        val linearLayoutManager = scratchList.getLayoutManager() as LinearLayoutManager
        val index = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val viewHolder = scratchList.findViewHolderForAdapterPosition(index) ?: return

        subjectAdapter?.let {
            it.startAnim(viewHolder as ScratchListAdapter.CardListHolder)
        }
    }

    fun getViewState(): Int {
        return scratchStateView.viewState
    }

    fun setStateWhenInvisible() {
        pageTimer?.also { it.pause() }

        ScratchStatistics.setWatchState(lastPos)
        from = ""
    }

    fun setStateWhenVisible() {
        Logger.e(StringDecoder.decode(""), StringDecoder.decode(""))
        if (ScratchRepository.INSTANCE.datas.isEmpty()) {
            scratchListData = ScratchRepository.INSTANCE.datas
            Logger.e(StringDecoder.decode(""), StringDecoder.decode(""))

            if (ScratchPrefs.isLastTimeGet() || ScratchPrefs.isCurShow()) {
                //此时要重新开启计时页面
                scratchStateView.viewState = 2
                initStateView()
                if (from == ScratchStatistics.global) {
                    ScratchStatistics.trackAdShowCompute(from)
                }
            } else {
                Logger.e(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            resumeTimer()
        } else {//有数据
            clickBtnTimes = 0
            Logger.e(StringDecoder.decode(""), StringDecoder.decode(""))
            if (ScratchPrefs.isCurShow()) {
                Logger.e(StringDecoder.decode(""), StringDecoder.decode(""))
                saveScratchTimes()
            }
            getNewDataAndRefresh()
            setShowStatistic(from)
            resumeTimer()
        }

        scratchListData?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.size) {
                    if (ScratchPrefs.isSecondEnter()) {
                        ScratchStatistics.trackAdShow(it[i].card.id, it[i].scratchId, 2)
                    } else {
                        ScratchStatistics.trackAdShow(it[i].card.id, it[i].scratchId, 1)
                    }
                }
            }
        }
    }

    fun gotoFirstScratchCard() {
        scratchListData ?: return

        if (scratchListData!!.size < 1) return

        val cardInfo = scratchListData!![0]
        val scratchCardDelegate = ScratchCardDelegate.newInstance(cardInfo)
        scratchCardDelegate.setFrom(ScratchStatistics.fromAd)
        delegate?.start(scratchCardDelegate)
    }

    fun setParentDelegate(delegate: BaseFragment? = null) {
        this.delegate = delegate
    }
}
