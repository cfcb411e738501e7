/*
 * Forwards a view's click to a shared Listener along with a fixed source id, so one handler can
 * tell which of several views was tapped.
 */
package com.valrevio.trainingpeaks.generated.callback;

/**
 * GENERATED CALLBACK FOR onClick
 ***/
public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
}
