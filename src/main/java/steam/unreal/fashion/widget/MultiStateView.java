/*
 * Shows one of two children at a time: the constructor inflates the optional empty layout and adds
 * it before the XML children arrive, onFinishInflate takes the remaining child as content, and
 * showState makes visible only the child matching viewState. setViewState is the only way to
 * change the state after inflation.
 */
package steam.unreal.fashion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import stepmaster.funny.lifestyle.R;

/**
 * A frame that shows one of its state views (the MultiStateView 1.x way): state 0 is the content (the XML child),
 * state 2 the view inflated from {@code app:msv_emptyView}. Only the view of the current state is visible.
 */
public class MultiStateView extends FrameLayout {
    private static final int VIEW_STATE_CONTENT = 0;
    private static final int VIEW_STATE_EMPTY = 2;

    private View contentView;
    private View emptyView;
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        // 0 means the attribute is absent: no empty view is created, and getView(2) returns null.
        int emptyLayout = a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0);
        a.recycle();
        if (emptyLayout != 0) {
            // Inflating against this parent without attaching lets the root's layout params
            // resolve as FrameLayout params; addView then attaches it as the first child.
            emptyView = LayoutInflater.from(context).inflate(emptyLayout, this, false);
            addView(emptyView);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With several XML children the last one becomes the content view, and the others are
        // never hidden by showState.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != emptyView) {
                contentView = getChildAt(i);
            }
        }
        // Applies the initial content state so the empty view starts GONE.
        showState();
    }

    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_CONTENT:
                return contentView;
            case VIEW_STATE_EMPTY:
                return emptyView;
            default:
                return null;
        }
    }

    public int getViewState() {
        return viewState;
    }

    /**
     * Values other than 0 and 2 hide both views, because each view is shown only on an exact
     * match.
     */
    public void setViewState(int state) {
        if (state != viewState) {
            viewState = state;
            showState();
        }
    }

    private void showState() {
        if (contentView != null) {
            contentView.setVisibility(viewState == VIEW_STATE_CONTENT ? VISIBLE : GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(viewState == VIEW_STATE_EMPTY ? VISIBLE : GONE);
        }
    }
}
