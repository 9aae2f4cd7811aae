package steam.unreal.fashion.gamecenter.scratch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.lang.ref.WeakReference;
import java.util.List;

import unreal.fashion.DensityUtil;
import unreal.fashion.ScratchReward;

public class ScratchCardView extends ConstraintLayout implements ScratchTopView.ScratchListener {

    public ScratchTopView mScratchTopView;
    public ScratchBottomResultView mScratchBottomResultView;
    public WeakReference<ScratchCardListener> mListener;
    public List<ScratchReward> datas;
    public boolean shouldInterceptTouch;

    public ScratchCardView(Context context) {
        super(context);
        shouldInterceptTouch = false;
    }

    public ScratchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shouldInterceptTouch = false;
    }

    public ScratchCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shouldInterceptTouch = false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        int height = DensityUtil.getScreenHeight(getContext()) - 120;
        mScratchTopView = new ScratchTopView(getContext());
        mScratchBottomResultView = new ScratchBottomResultView(getContext());

        LayoutParams layoutParamsBottom = new LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.MATCH_CONSTRAINT
        );
        layoutParamsBottom.startToStart = ConstraintSet.PARENT_ID;
        layoutParamsBottom.endToEnd = ConstraintSet.PARENT_ID;
        layoutParamsBottom.topToTop = ConstraintSet.PARENT_ID;
        layoutParamsBottom.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParamsBottom.height = height;

        LayoutParams layoutParamsTop = new LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.MATCH_CONSTRAINT
        );
        layoutParamsTop.startToStart = ConstraintSet.PARENT_ID;
        layoutParamsTop.endToEnd = ConstraintSet.PARENT_ID;
        layoutParamsTop.topToTop = ConstraintSet.PARENT_ID;
        layoutParamsTop.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParamsTop.height = height;

        addView(mScratchBottomResultView, layoutParamsBottom);
        addView(mScratchTopView, layoutParamsTop);
        mScratchTopView.setScratchListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null && mListener.get() != null) {
                    shouldInterceptTouch = mListener.get().onTouchIntercept();
                }

                if (shouldInterceptTouch) {
                    return true;
                }
                getParent().requestDisallowInterceptTouchEvent(true);

                break;

            case MotionEvent.ACTION_MOVE:
                if (shouldInterceptTouch) {
                    return true;
                }
                getParent().requestDisallowInterceptTouchEvent(true);

                break;
            case MotionEvent.ACTION_UP:

                if (shouldInterceptTouch) {
                    return true;
                }
                getParent().requestDisallowInterceptTouchEvent(true);

                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScratchStart() {
        if (mListener != null && mListener.get() != null) {
            mListener.get().onScratchCardStart();
        }
    }

    @Override
    public void onScratchFinish() {
        if (mScratchBottomResultView != null) {
            mScratchBottomResultView.showAnimation();
        }

        if (mListener != null && mListener.get() != null) {
            mListener.get().onScratchCardFinish();
        }
    }

    public boolean isHasTouch(){
        if(mScratchTopView != null){
            return mScratchTopView.isTouched();
        }

        return false;
    }

    public interface ScratchCardListener {
        void onScratchCardStart();

        void onScratchCardFinish();

        boolean onTouchIntercept();

        void onActionUp();
    }
    @Override
    public void onScratchActionUp(){
        if (mListener != null && mListener.get() != null) {
            mListener.get().onActionUp();
        }
    }

    public void setScratchCardListener(ScratchCardListener listener) {
        mListener = new WeakReference<>(listener);
    }

    public void updateNext(List<ScratchReward> datas) {
        this.datas = datas;

        refreshUI();
    }

    private void refreshUI() {
        if (mScratchTopView != null) {
            if (this.datas == null) {
                mScratchTopView.setState(ScratchTopView.State.LOCK);
            } else {
                mScratchTopView.setState(ScratchTopView.State.SCRATCH);
            }
        }

        if (mScratchBottomResultView != null) {
            if (this.datas != null) {
                mScratchBottomResultView.updateData(this.datas);
            } else {
                mScratchBottomResultView.updateData(null);
            }
        }


    }

}
