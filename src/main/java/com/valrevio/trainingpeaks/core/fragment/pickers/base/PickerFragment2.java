/*
 * Dismiss relay like PickerFragment, but built on the platform's android.app.DialogFragment rather
 * than the support-library base, with its own nested handler interface.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers.base;

import android.app.DialogFragment;
import android.content.DialogInterface;

public class PickerFragment2 extends DialogFragment {
    private PickerEventHandler eventHandler;

    public void setEventHandler(PickerEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The handler is notified only after the base class has handled the dismissal.
        super.onDismiss(dialog);
        if (eventHandler != null) {
            eventHandler.onDismiss();
        }
    }

    public interface PickerEventHandler {
        void onDismiss();
    }
}
