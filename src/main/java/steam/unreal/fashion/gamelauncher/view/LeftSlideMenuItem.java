package steam.unreal.fashion.gamelauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.StringDecoder;

/**
 * 侧滑菜单（抽屉）条目
 */
public final class LeftSlideMenuItem extends ConstraintLayout {

    public AppCompatImageView menuIcon;

    public AppCompatTextView menuText;

    public AppCompatImageView menuRightBtn;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        assignView();
    }

    /**
     * 获取控件
     */
    public final void assignView() {
        View view = findViewById(R.id.menu_icon);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decrypt(""));
        this.menuIcon = (AppCompatImageView) view;
        View textView = findViewById(R.id.menu_text);
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decrypt(""));
        this.menuText = (AppCompatTextView) textView;
        View menuBtn = findViewById(R.id.menu_right_btn);
        Intrinsics.checkNotNullExpressionValue(menuBtn, StringDecoder.decrypt(""));
        this.menuRightBtn = (AppCompatImageView) menuBtn;
    }

    /**
     * 构造方法
     */
    public LeftSlideMenuItem(Context context) {
        this(context, null, 0, 6, null);
    }

    public LeftSlideMenuItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LeftSlideMenuItem(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * 默认参数构造，mask 中的位表示使用默认值的参数
     */
    public LeftSlideMenuItem(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * 设置Menu条目（R文件中的id）
     *
     * iconId：条目图标id
     * textResId：条目文本id
     */
    public final void setMenuItem(int iconId, int textResId) {
        ImageView menuIcon = this.menuIcon;
        if (menuIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        menuIcon.setBackground(getResources().getDrawable(iconId));
        TextView menuText = this.menuText;
        if (menuText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        menuText.setText(getResources().getString(textResId));
        ImageView menuRightBtn = this.menuRightBtn;
        if (menuRightBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        menuRightBtn.setBackground(getResources().getDrawable(R.drawable.hj));
    }

    /**
     * 重置右侧图标
     */
    public final void setRightMenuIcon(int iconId) {
        ImageView menuRightBtn = this.menuRightBtn;
        if (menuRightBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        menuRightBtn.setBackground(getResources().getDrawable(iconId));
    }
}
