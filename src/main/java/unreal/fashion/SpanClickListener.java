package unreal.fashion;

import android.view.View;

/** Listeners of clickable text spans. */
public final class SpanClickListener {

    /**
     * Only holds the nested interface; instances cannot be made.
     */
    private SpanClickListener() {
    }

    /** Told when the span is tapped in widget. */
    public interface Listener<T> {
        void onClick(View widget, T span);
    }
}
