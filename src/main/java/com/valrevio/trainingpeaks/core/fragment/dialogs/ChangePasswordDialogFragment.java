/*
 * Shows an AlertDialog with one password field, whose OK button is enabled only while the text is
 * at least six characters long. The title resource id travels in the fragment arguments. The
 * caller's handler, kept in a plain field and set after newInstance, receives the typed password
 * on OK, or a call on Cancel. onCreateDialog installs a TextWatcher that rechecks the length after
 * every edit, and onStart sets the initial button state. This class uses the platform
 * android.app.DialogFragment, not the androidx one.
 */
package com.valrevio.trainingpeaks.core.fragment.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.valrevio.trainingpeaks.R;

public class ChangePasswordDialogFragment extends DialogFragment {
    /**
     * Optional. Each button callback checks it for null, so without a handler the buttons just
     * close the dialog.
     */
    private ConfirmationEventHandler eventHandler;

    public static ChangePasswordDialogFragment newInstance(int titleResId) {

        ChangePasswordDialogFragment confirmationDialogFragment = new ChangePasswordDialogFragment();
        Bundle args = new Bundle();
        // onCreateDialog reads the value back under this same key, so a renamed key must change in
        // both places.
        args.putInt("titleResourceId", titleResId);
        confirmationDialogFragment.setArguments(args);

        return confirmationDialogFragment;
    }

    public ChangePasswordDialogFragment setEventHandler(ConfirmationEventHandler handler) {
        this.eventHandler = handler;
        return this;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Precondition: the fragment was made by newInstance. Otherwise getArguments returns null
        // and this line throws.
        int titleResourceId = (getArguments().getInt("titleResourceId"));

        // Inflated with no parent because setView attaches it to the dialog. The layout must
        // contain R.id.password, which both this method and onStart look up.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.password_entry, null);
        EditText passwordView = (EditText) view.findViewById(R.id.password);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(titleResourceId)
                .setPositiveButton(R.string.ok, (dialog1, id) -> {
                            if (eventHandler != null) {
                                // Reads the field at click time. OK can only be clicked while the
                                // length is at least 6, so the handler gets six or more
                                // characters.
                                eventHandler.onOkClicked(passwordView.getText().toString());
                            }
                        }
                )
                .setNegativeButton(R.string.cancel, (dialog1, which) -> {
                            if (eventHandler != null) {
                                eventHandler.onCancelClicked();
                            }
                        }
                )
                .setView(view)
                .create();

        // The watcher captures the final dialog reference to reach its OK button. Edits happen
        // only while the dialog is shown, when getButton is available.
        passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable textField) {
                // Example: with 'abcde' the length is 5 and OK stays disabled. A sixth character
                // enables it, and deleting one disables it again.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setEnabled(passwordView.length() >= 6);
            }
        });

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        AlertDialog dialog = (AlertDialog)getDialog();
        // Buttons exist only once super.onStart has shown the dialog, so the initial state
        // is set here and not in onCreateDialog.
        EditText passwordView = (EditText) dialog.findViewById(R.id.password);
        // Example: an empty field has length 0, so OK starts disabled until six characters are
        // typed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(passwordView.length() >= 6);
    }

    /**
     * Implemented by the caller. onOkClicked receives the raw field text, unchanged.
     */
    public interface ConfirmationEventHandler {
        void onOkClicked(String password);

        void onCancelClicked();
    }
}
