/*
 * Forwards a swipe-to-refresh gesture to one shared Listener, tagged with the source id fixed at
 * construction, so a single handler can tell which layout asked.
 */
package com.valrevio.trainingpeaks.generated.callback;

/**
 * GENERATED CALLBACK FOR onRefresh
 ***/
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }
}
