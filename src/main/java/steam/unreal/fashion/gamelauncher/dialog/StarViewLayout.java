package steam.unreal.fashion.gamelauncher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.StringDecoder;

public class StarViewLayout extends LinearLayout implements View.OnClickListener {
    public int level;
    public boolean hasLevel;
    public OnLevelSelectedListener callback;
    public static final LayoutParams childLayoutParams = new LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            1f
    );
    public boolean clickInProgress = false;

    public StarViewLayout(Context context) {
        this(context, null);
    }

    public StarViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initStars();
    }

    public final void initStars() {
        // stars are laid out in a single row
        setOrientation(HORIZONTAL);

        for (int i = 1; i <= 5; i++) {
            ImageView star = createStarView(i);
            star.setTag(i);

            addView(star, childLayoutParams);
        }
    }

    public final ImageView createStarView(int level) {
        ImageView starLevelView = new ImageView(getContext());
        starLevelView.setTag(level);
        starLevelView.setSelected(false);
        starLevelView.setScaleType(ImageView.ScaleType.CENTER);
        starLevelView.setImageDrawable(
                getResources().getDrawable(R.drawable.cv)
        );
        starLevelView.setOnClickListener(this);

        return starLevelView;
    }

    private void setLevel(int level) {
        if (level > 5) {
            throw new RuntimeException(
                    String.format(StringDecoder.decrypt(""),
                            level,
                            5)
            );
        }

        this.hasLevel = true;
        this.level = level;

        int selectedIndex = level - 1;

        for (int i = 0; i < 5; i++) {
            View starLevelView = getChildAt(i);
            if (i > selectedIndex) {
                // unselected
                starLevelView.setSelected(false);
            } else {
                // selected
                starLevelView.setSelected(true);
            }
        }
    }

    public int getLevel() {
        return level;
    }

    @Override
    public void onClick(View v) {
        if (clickInProgress) return;
        clickInProgress = true;

        int levels = (int) v.getTag();
        if (callback != null) {
            callback.onLevelSelected(levels, levels == 5 && !hasLevel);
        }

        setLevel(levels);
        clickInProgress = false;
    }

    public void setCallback(OnLevelSelectedListener callback) {
        this.callback = callback;
    }

    public interface OnLevelSelectedListener {
        void onLevelSelected(int level, boolean targetReached);
    }
}
