/*
 * Base for dialog fragments that need injection and an external dismiss callback. onCreate gets
 * the ActivityComponent from the host activity, which must be an ActivityBase or the cast throws,
 * and passes it to injectSelf. onDismiss forwards to the listener set through setDismissListener,
 * if any.
 */
package com.valrevio.trainingpeaks.core.fragment.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;

import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

public abstract class  DialogFragmentBase extends DialogFragment {
    protected DialogInterface.OnDismissListener dismissListener;

    public DialogFragmentBase setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectSelf(((ActivityBase) this.getActivity()).getActivityComponent());
    }

    @CallSuper
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Does nothing by default. Subclasses with injected fields override it, and onCreate calls it
     * once.
     */
    protected void injectSelf(ActivityComponent activityComponent) {}
}
