package unreal.fashion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class BaseAdLoader implements Registrable, Runnable {
    public AdConfig adConfig;
    public AdStyle adStyle;
    public int mediaId;
    public AdSession adSession;//广告会话，每次请求时创建
    public Placement placement; //广告位
    public String unitId;
    public AdListener listener;
    public LoadConfig loadConfig;
    public boolean timedOut=false;
    public long requestStartTime;
    public  long timeoutMillis;
    public Handler timeoutHandler;

    public abstract void prepareRequest();

    @Override
    public void registerAd()
    {
        AdRegistry.register(this);
    }
    public abstract void performRequest();

    public abstract boolean canRequest();

    public Activity getActivity(){
        if (placement.getActivity()!=null){
            return placement.getActivity();
        }
        if (placement.getContext() instanceof Activity){
            return ((Activity) placement.getContext());
        }
        return null;
    }
    public Context getContext(){
        Context context = placement.getContext();
        if (context == null && placement.getActivity() != null) {
            context = placement.getActivity();
        }
        return context;
    }
    public AdLoadSettings getOrCreateSettings() {
        AdLoadSettings loadSettings = placement.getSettings();
        return loadSettings != null ? loadSettings : new AdLoadSettings();
    }
    public long getTimeout() {
        return getOrCreateSettings().getTimeoutFor(adStyle);
    }
    public boolean isUnitIdValid() {
        return !TextUtils.isEmpty(unitId)&&unitId.length()>3;
    }
    public String getUnitId() {
        return adConfig.getUnitId();
    }
    public boolean checkUnitId(){
        if (!TextUtils.isEmpty(unitId)) {
            return true;
        }
        logAd("unitId is null");
        if (listener!=null){
            listener.onAdLoaded(null);
        }
        return false;
    }

    public BaseAdLoader setPlacement(Placement placement) {
        this.placement = placement;
        return this;
    }
    public BaseAdLoader setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
        mediaId=adConfig.getMediaId();
        adStyle=adConfig.getAdStyle();
        return this;
    }
    public BaseAdLoader setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseAdLoader setLoadConfig(LoadConfig sessionLoadData) {
        this.loadConfig = sessionLoadData;
        return this;
    }
    public static boolean postToBackground(Runnable runnable){
        return ThreadPool.runInBackground(runnable);

    }
    public static void postToMainThread(Runnable runnable){
        ThreadPool.runOnMain(runnable);

    }
    public void runAfterPrepare(Runnable runnable){
        this.prepareRequest();
        if (runnable!=null){
            runnable.run();
        }

    }

    public void loadAd() {
        logAd("开始请求");
        if (!canRequest()){
            if (listener!=null){
                listener.onAdLoaded(null);
            }
            return;
        }
        this.unitId=getUnitId();
        if (!checkUnitId()) {
            return;
        }
        this.runAfterPrepare(()->{
            startLoadTimer();
        });

    }
    public Placement getPlacement(){
        return this.placement;
    }
    private void startLoadTimer() {
        timeoutMillis = getTimeout();
        if (timeoutMillis>0){
            logAd("开始计时:"+timeoutMillis);
            timedOut =false;
            requestStartTime=System.currentTimeMillis();
            timeoutHandler = new Handler(Looper.getMainLooper());
            timeoutHandler.postDelayed(this, timeoutMillis);
        }else {
            logAd("不计时");
        }
        postToMainThread(this::startRequest);
    }

    public void onTimeout(){
        timedOut =true;
        logAd("超时:"+timeoutMillis);
        if (listener!=null){
            listener.onAdLoaded(null);
        }

        AdEventFactory.createTimeout(placement,unitId,adStyle, timeoutMillis).send();

    }

    public void startRequest() {
        this.adSession = new AdSession(this);
        logAd("onAdRequest");
        reportRequest();
        performRequest();
    }

    public final void cancelTimeout() {
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(this);
        }
    }
    @SuppressLint("DefaultLocale")
    public void logAd(String msg){

        LogWriter.write(String.format("[pId:%d,pName:%s,sid:%d,mid:%d,adStyle:%s,unitId:%s] ==>%s",
                this.placement==null?0:this.placement.getPlacementId(),
                placement.getPlacementName(),
                placement.getSessionId(),
                mediaId,
                adStyle.getName(),
                unitId,
                msg));
    }
    // ============== 事件上报 ==============
    public final void reportRequest() {
        AdEventFactory.createRequest(placement, adStyle, unitId).send();
    }
    public final long getElapsedTime() {
        return requestStartTime != 0 ? System.currentTimeMillis() - requestStartTime : 0;
    }
    public final void reportLoadStart() {
        AdEventFactory.createLoadStart(placement, adStyle, unitId, getLoadedAd(),
                getElapsedTime()).send();
    }
    public final Object getLoadedAd() {
        return adSession != null && adSession.getLoadResult() != null
                ? adSession.getLoadResult().getAdObject() : null;
    }
    private void reportFailure(String error) {
        AdEventFactory.createFailure(placement, adStyle, unitId, null,
                getElapsedTime(), error).send();
    }



    public final void reportShow() {
        AdEventFactory.createShow(placement, adStyle, unitId, getLoadedAd(), adSession.getShowDuration()).send();
    }

    private void reportClick() {
        AdEventFactory.createClick(placement, adStyle, unitId, getLoadedAd(), adSession.getClickDuration()).send();
    }

    private void reportReward() {
        AdEventFactory.createReward(placement, adStyle, unitId, adSession.getRewardTime()).send();
    }
    public void reportShowFailure(String reason) {
        Logger.d("AdsAPI", "ads show fail:" + reason);
        if (this.adSession!=null){
            this.adSession.onShowFailed();
        }
    }
    public final void notifyLoaded(){
        if (this.listener!=null){
            this.listener.onAdLoaded(this.adSession);
        }

    }
    public final void notifyAdClicked(){
        if (this.listener!=null){
            this.listener.onAdClicked(this.adSession);
        }

    }
    public final void notifyAdClosed(){
        if (this.listener!=null){
            this.listener.onAdClosed(this.adSession);
        }

    }
    public final void notifyAdShown(){
        if (this.listener!=null){
            this.listener.onAdShown(this.adSession);
        }

    }
    public final void notifyReward(RewardInfo rewardInfo){
        if (this.listener!=null){
            this.listener.onReward(this.adSession,rewardInfo);
        }

    }
    public void handleAdFailed(String error){
        logAd("onAdFailed-reson:"+error);
        reportFailure(error);
        cancelTimeout();
        if (this.timedOut){
            return;
        }
        if (this.listener!=null){
            this.listener.onAdLoaded(null);
        }


    }
    public void handleRewarded(RewardInfo rewardInfo){
        logAd("onRewarded");
        reportReward();
        notifyReward(rewardInfo);

    }
    public void handleLoaded(LoadedAd loadedAd) {
        reportLoadStart();
        this.adSession.onLoaded(this.adConfig,loadedAd,loadConfig.getSessionTime());
        if (this.timedOut) {
            logAd("onAdLoaded-已超时");
            return;
        }else {
            cancelTimeout();
        }
        try {
            logAd("onAdLoaded:" + this.adSession.getLoadInfo());
            notifyLoaded();

        } catch (Exception e) {
            e.printStackTrace();
            handleAdFailed(e.getMessage());
        }
    }
    public void handleClick(){
        logAd("onAdClicked");
        reportClick();
        notifyAdClicked();

    }
    public void handleAdClosed(){
        logAd("onAdClosed");
        closeAdView();
        notifyAdClosed();
    }
    public void handleAdShown(){
        logAd("onAdShowed");
        reportShow();
        notifyAdShown();
    }

    private void closeAdView(){
        this.adSession.close();


    }
    public void reportImpression() {
        AdEventFactory.createImpression(placement, adStyle, unitId, getLoadedAd(), adSession.getShowDuration()).send();
    }

    @Override
    public void run() {
        this.onTimeout();
    }
}
