package steam.unreal.fashion.gamecenter.scratch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.List;

import steam.unreal.fashion.gamecenter.meta.bean.ScratchMetaKt;
import steam.unreal.fashion.widget.StrokeTextView;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.ScratchReward;

public class ScratchBottomResultView extends ConstraintLayout {
    public static Integer[] imagesIds = new Integer[]{
            R.id.scratch_result_1,
            R.id.scratch_result_2,
            R.id.scratch_result_3,
            R.id.scratch_result_4,
            R.id.scratch_result_5,
            R.id.scratch_result_6,
            R.id.scratch_result_7,
            R.id.scratch_result_8,
            R.id.scratch_result_9
    };

    public static Integer[] textIds = new Integer[]{
            R.id.reward_value_1,
            R.id.reward_value_2,
            R.id.reward_value_3,
            R.id.reward_value_4,
            R.id.reward_value_5,
            R.id.reward_value_6,
            R.id.reward_value_7,
            R.id.reward_value_8,
            R.id.reward_value_9
    };

    public static Integer[] iconsIds = new Integer[]{
            R.id.reward_win_icon_1,
            R.id.reward_win_icon_2,
            R.id.reward_win_icon_3,
            R.id.reward_win_icon_4,
            R.id.reward_win_icon_5,
            R.id.reward_win_icon_6,
            R.id.reward_win_icon_7,
            R.id.reward_win_icon_8,
            R.id.reward_win_icon_9
    };
    public List<ScratchReward> datas;
    public List<ScratchResultView> rewardViews;

    public ScratchBottomResultView(Context context) {
        this(context, null);
    }

    public ScratchBottomResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchBottomResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.startToStart = ConstraintSet.PARENT_ID;
        layoutParams.endToEnd = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dd, null);
        addView(view, layoutParams);
    }

    private void refresh() {
        if (datas != null) {
            for (int i = 0; i < imagesIds.length; i++) {
                ScratchResultView rewardView = findViewById(imagesIds[i]);
                StrokeTextView rewardText = findViewById(textIds[i]);
                AppCompatImageView rewardIcon = findViewById(iconsIds[i]);
                if (datas.size() == 0) {
                    return;
                }

                ScratchReward reward = datas.get(i);
                if (rewardView != null && reward != null) {
                    rewardView.setImageDrawable(reward.getImage());

                    if (reward.isWin()) {
                        rewardViews.add(rewardView);
                        rewardText.setText(reward.getText());
                        rewardText.setVisibility(VISIBLE);
                        rewardIcon.setVisibility(VISIBLE);

                        if (reward.getType() == ScratchMetaKt.REWARD_TYPE_CASH) {
                            rewardText.setStrokeColor(R.color.cs);
                            rewardIcon.setImageResource(R.drawable.gc);
                        } else {
                            rewardText.setStrokeColor(R.color.b5);
                            rewardIcon.setImageResource(R.drawable.g5);
                        }
                    } else {
                        rewardText.setVisibility(INVISIBLE);
                        rewardIcon.setVisibility(INVISIBLE);
                    }
                }
            }
            return;
        }

        for (int i = 0; i < imagesIds.length; i++) {
            ScratchResultView rewardView = findViewById(imagesIds[i]);
            if (rewardView != null) {
                rewardView.setImageResource(0);
            }
        }
    }

    public void showAnimation() {
        if (rewardViews != null) {
            for (ScratchResultView view : rewardViews) {
                if(view != null) {
                    view.showAnimation();
                }
            }
        }
    }


    public void updateData(List<ScratchReward> datas) {
        this.datas = datas;
        if (rewardViews == null) {
            rewardViews = new ArrayList<>();
        }
        rewardViews.clear();

        refresh();
    }
}
