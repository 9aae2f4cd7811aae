package steam.unreal.fashion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.TypeCastException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.ScratchStatistics;
import unreal.fashion.StringDecoder;
import unreal.fashion.TabData;

/**
 * Tab导航
 */
public final class CustomTabView extends LinearLayoutCompat implements View.OnClickListener {

    public final List<TabData> mTabs = ArraysKt.asList(new TabData[]{
            new TabData(R.drawable.jm, R.drawable.jn, R.color.gc, R.color.fy, R.string.c5),
            new TabData(R.drawable.jp, R.drawable.jo, R.color.gc, R.color.fy, R.string.ch),
            new TabData(R.drawable.jk, R.drawable.jl, R.color.gc, R.color.fy, R.string.bh)
    });

    public final List<TabItem> mTabViews = new ArrayList<>();

    public OnTabCheckListener mOnTabCheckListener;

    public int mCurrentPosition;

    public String from = ScratchStatistics.DEFAULT_FROM;

    /**
     * 当前选中位置，默认为0
     */
    public final int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * 构造方法
     *
     * 初始化条目内容
     */
    public CustomTabView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * 默认参数构造，mask 中的位表示使用默认值的参数
     */
    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int index = 0;
        for (TabData data : mTabs) {
            View view = View.inflate(context, R.layout.af, null);
            if (view == null) {
                throw new TypeCastException(StringDecoder.decrypt(""));
            }
            TabItem itemView = (TabItem) view;
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.weight = 1f;
            itemView.setLayoutParams(params);
            itemView.setTag(index);
            itemView.setTabData(data);

            // 默认放置在第一位
            if (index == 0) {
                mCurrentPosition = 0;
                itemView.setSelect();
            }else {
                itemView.setUnSelect();
            }
            mTabViews.add(itemView);
            addView(itemView);
            index++;
        }
    }

    /**
     * 条目选中后的tab监听设置
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (TabItem tabItem : mTabViews) {
            tabItem.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new TypeCastException(StringDecoder.decrypt(""));
        }
        int position = (int) tag;

        OnTabCheckListener mOnTabCheckListener = this.mOnTabCheckListener;
        if (mOnTabCheckListener != null) {
            if (mOnTabCheckListener == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mOnTabCheckListener.onTabSelected(view, position, from);
        }

        setCurrentItem(position);
    }

    /**
     * 设置当前指向位置
     *
     * position：当前位置
     */
    public final void setCurrentItem(int position) {

        int index = 0;
        // 遍历当前集合
        for (TabItem tabItem : mTabViews) {
            // 当前数据和选中的Item坐标一致，则进行选中，否则取消选中
            if (index == position) {
                tabItem.setSelect();
                mCurrentPosition = position;
            } else {
                tabItem.setUnSelect();
            }
            index++;
        }
    }

    /**
     * 设置tab选中后的监听动作
     */
    public final void setOnTabCheckListener(OnTabCheckListener listener) {
        mOnTabCheckListener = listener;
    }

    public final void setFrom(String from) {
        Intrinsics.checkNotNull(from, StringDecoder.decrypt(""));
        this.from = from;
    }

    /**
     * 设置任务红点
     */
    public final void showTaskRedTips() {
        mTabViews.get(2).setTipsShow();
    }

    /**
     * 隐藏任务红点
     */
    public final void hideTaskRedTips() {
        mTabViews.get(2).setTipsHide();
    }

    public interface OnTabCheckListener {

        void onTabSelected(View view, int position, String from);

    }

}
