/*
 * Dialog fragment on the support-library base that passes each dismissal on to an optional
 * listener set through setEventHandler, after the base class has run its own dismiss handling.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers.base;

import android.content.DialogInterface;
import androidx.appcompat.app.AppCompatDialogFragment;

public class PickerFragment extends AppCompatDialogFragment {
    private PickerEventHandler eventHandler;

    public void setEventHandler(PickerEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no handler set, a dismissal notifies no one.
        if (eventHandler != null) {
            eventHandler.onDismiss();
        }
    }

    public interface PickerEventHandler {
        void onDismiss();
    }
}
