/*
 * Renders one bottom tab from a TabData: the child views are looked up after inflation, setTabData
 * sets the title, and setSelect or setUnSelect swap the icon and title color and set the selected
 * flag. Calls must follow that order, because the setters use the looked-up views and data.
 */
package steam.unreal.fashion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.TabData;

/** One bottom tab (root of R.layout.af): icon and title in the selected or normal look, and a red dot. */
public final class TabItem extends ConstraintLayout {
    private AppCompatImageView icon;
    private AppCompatTextView title;
    private View tips;
    private TabData data;

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so these lookups cannot run in the constructor.
        icon = findViewById(R.id.tab_icon);
        title = findViewById(R.id.tab_title);
        tips = findViewById(R.id.tab_tips);
    }

    public void setTabData(TabData data) {
        this.data = data;
        title.setText(data.title);
    }

    public void setSelect() {
        setSelected(true);
        icon.setImageResource(data.selectedIcon);
        // selectedColor is used as a color resource id and is resolved here.
        title.setTextColor(getResources().getColor(data.selectedColor));
    }

    public void setUnSelect() {
        setSelected(false);
        icon.setImageResource(data.normalIcon);
        title.setTextColor(getResources().getColor(data.normalColor));
    }

    public void setTipsShow() {
        tips.setVisibility(View.VISIBLE);
    }

    /**
     * GONE, so the hidden dot takes no layout space.
     */
    public void setTipsHide() {
        tips.setVisibility(View.GONE);
    }
}
