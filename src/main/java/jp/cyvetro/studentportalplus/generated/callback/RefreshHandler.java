/*
 * Forwards SwipeRefreshLayout's refresh callback unchanged to a RefreshListener, letting a binding
 * take refresh calls through its own interface.
 */
package jp.cyvetro.studentportalplus.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Hands a pull to refresh to its binding.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public interface RefreshListener {
        void onRefresh();
    }

    private final RefreshListener listener;

    public RefreshHandler(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        listener.onRefresh();
    }
}
