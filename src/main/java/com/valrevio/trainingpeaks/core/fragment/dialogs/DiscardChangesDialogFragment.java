/*
 * Asks whether to discard changes, with Discard and Cancel buttons, and reports the choice to an
 * optional handler set after newInstance. It takes no arguments, so the message and buttons are
 * fixed. Cancellation by back press or outside touch calls onCancelClicked, just as the Cancel
 * button does.
 */
package com.valrevio.trainingpeaks.core.fragment.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valrevio.trainingpeaks.R;

public class DiscardChangesDialogFragment extends DialogFragment {

    /**
     * Held only in a field. Each callback checks it for null.
     */
    private DiscardChangesEventHandler eventHandler;

    public static DiscardChangesDialogFragment newInstance() {
        DiscardChangesDialogFragment confirmationDialogFragment = new DiscardChangesDialogFragment();
        return confirmationDialogFragment;
    }

    public DiscardChangesDialogFragment setEventHandler(DiscardChangesEventHandler eventHandler) {
        this.eventHandler = eventHandler;
        return this;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No title is set, so the message resource alone explains the choice.
        return new AlertDialog.Builder(getActivity())
                       .setPositiveButton(R.string.discard, (dialog1, id) -> {
                                   if (eventHandler != null) {
                                       eventHandler.onDiscardClicked();
                                   }
                               }
                       )
                       .setNegativeButton(R.string.cancel, (dialog1, which) -> {
                                   if (eventHandler != null) {
                                       eventHandler.onCancelClicked();
                                   }
                               }
                       )
                       .setMessage(R.string.discard_changes)
                       .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // super runs first, then the handler gets the same call the Cancel button sends, so
        // callers handle a single cancel path.
        super.onCancel(dialog);

        if (eventHandler != null) {
            eventHandler.onCancelClicked();
        }
    }

    /**
     * onDiscardClicked fires only from the positive button. onCancelClicked fires from the
     * negative button or on cancellation.
     */
    public interface DiscardChangesEventHandler {
        void onDiscardClicked();

        void onCancelClicked();
    }
}
