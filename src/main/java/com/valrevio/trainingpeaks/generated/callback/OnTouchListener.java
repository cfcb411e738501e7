/*
 * Forwards each touch on a view to one shared Listener, tagged with the source id given at
 * construction, so one handler can serve several bound views.
 */
package com.valrevio.trainingpeaks.generated.callback;

/**
 * GENERATED CALLBACK FOR onTouch
 ***/
public final class OnTouchListener implements android.view.View.OnTouchListener {
    public interface Listener {
        boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1);
    }
    final Listener mListener;
    final int mSourceId;
    public OnTouchListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }
    @Override
    public boolean onTouch(android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // The handler's answer is returned as is, so the handler decides whether the touch is
        // consumed.
        return mListener._internalCallbackOnTouch(mSourceId , callbackArg_0, callbackArg_1);
    }
}
