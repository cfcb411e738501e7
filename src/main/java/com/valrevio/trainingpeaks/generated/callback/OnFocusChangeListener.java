/*
 * Forwards each focus change of a view to one shared Listener, adding the source id fixed at
 * construction so a single handler can tell which bound view fired.
 */
package com.valrevio.trainingpeaks.generated.callback;

/**
 * GENERATED CALLBACK FOR onFocusChange
 ***/
public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1);
    }
    final Listener mListener;
    final int mSourceId;
    public OnFocusChangeListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }
    @Override
    public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) {
        // The view and its gained-or-lost flag pass through unchanged, after the source id.
        mListener._internalCallbackOnFocusChange(mSourceId , callbackArg_0, callbackArg_1);
    }
}
