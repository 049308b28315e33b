/*
 * Adapts a View click into a call on ClickListener, passing the fixed sourceId given at
 * construction, so one listener can tell many views apart by id.
 */
package jp.cyvetro.studentportalplus.generated.callback;

import android.view.View;

/**
 * Hands a view's click to its binding, with the id the binding gave this listener.
 */
public final class ClickHandler implements View.OnClickListener {
    public interface ClickListener {
        void onClick(int sourceId);
    }

    private final ClickListener listener;
    private final int sourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The clicked view itself is not passed on, only the id.
        listener.onClick(sourceId);
    }
}
