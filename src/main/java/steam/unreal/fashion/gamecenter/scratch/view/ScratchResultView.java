package steam.unreal.fashion.gamecenter.scratch.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unreal.fashion.StringDecoder;

public class ScratchResultView extends AppCompatImageView implements Animator.AnimatorListener {
    public boolean isAnimation;

    public ScratchResultView(Context context) {
        this(context, null);
    }

    public ScratchResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isAnimation = false;
        init();
    }

    private void init(){

    }

    public boolean isAnimation(){
        return isAnimation;
    }

    public void showAnimation() {
        isAnimation = true;

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, StringDecoder.decrypt("KVBUCjYN"), 1f, 1.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, StringDecoder.decrypt("KVBUCjYM"), 1f, 1.3f, 1f);
        //设置动画的持续时间
        scaleX.setDuration(500);
        scaleY.setDuration(500);
        scaleX.setRepeatCount(2);
        scaleY.setRepeatCount(2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.addListener(this);
        animatorSet.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        isAnimation = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        isAnimation = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        isAnimation = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
