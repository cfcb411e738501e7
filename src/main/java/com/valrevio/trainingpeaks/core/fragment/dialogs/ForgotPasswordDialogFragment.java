/*
 * Shows an alert dialog with one text field for an email address or username and reports OK or
 * Cancel to an optional EventHandler. The OK button is enabled only while the trimmed text passes
 * isValidEmailOrUsername. onStart sets its first state once the dialog's buttons exist, and a
 * TextWatcher checks again after every edit. The EditText reference is captured in onCreateDialog
 * and shared by the OK callback, the watcher and onStart, so onCreateDialog must run before
 * onStart.
 */
package com.valrevio.trainingpeaks.core.fragment.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valrevio.trainingpeaks.R;

import org.apache.commons.lang3.StringUtils;

public class ForgotPasswordDialogFragment extends DialogFragment
{
    public static ForgotPasswordDialogFragment newInstance()
    {
        return new ForgotPasswordDialogFragment();
    }

    /**
     * Callbacks for the two dialog buttons; onOkClicked receives the field text with surrounding
     * whitespace trimmed.
     */
    public interface EventHandler
    {
        void onOkClicked(String emailOrUsername);

        void onCancelClicked();
    }

    private EditText emailOrUsernameEditText;
    private EventHandler eventHandler;

    /**
     * Returns this so the call can be chained after newInstance(). The handler is a plain field,
     * not part of the arguments, so a fragment recreated by the system has none until it is set
     * again, and its buttons then only close the dialog.
     */
    public ForgotPasswordDialogFragment setEventHandler(EventHandler eventHandler)
    {
        this.eventHandler = eventHandler;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Inflated without a parent because the AlertDialog attaches the view through setView; the
        // lint warning about a null root is suppressed for that reason.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.forgot_password_entry, null);
        emailOrUsernameEditText = (EditText)view.findViewById(R.id.email_or_username);

        final AlertDialog alertDialog =
                new AlertDialog.Builder(getActivity()).setTitle(R.string.forgot_password).setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (eventHandler != null)
                        eventHandler.onOkClicked(emailOrUsernameEditText.getText().toString().trim());
                }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (eventHandler != null)
                        eventHandler.onCancelClicked();
                }).setView(view).create();


        emailOrUsernameEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Runs after every edit, so clearing the field disables OK again straight away.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isValidEmailOrUsername(emailOrUsernameEditText.getText().toString().trim()));
            }
        });

        return alertDialog;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // An AlertDialog's buttons exist only once it has been shown, so the first enable check
        // runs here, after super.onStart(), and not in onCreateDialog. An empty field fails the
        // check, so OK starts disabled.
        Button button = ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        button.setEnabled(isValidEmailOrUsername(emailOrUsernameEditText.getText().toString().trim()));
    }

    /**
     * Text containing '@' must match the platform email pattern. Any other text is treated as a
     * username and passes when it is non-empty and contains none of the characters listed below,
     * space included. For example, "jane.doe" fails on '.', "jane_doe" fails on '_', and "jane42"
     * passes.
     */
    private boolean isValidEmailOrUsername(String emailOrUsername)
    {
        if (emailOrUsername.contains("@"))
        {
            return Patterns.EMAIL_ADDRESS.matcher(emailOrUsername).matches();
        }
        else
        {
            boolean containsInvalidCharacters = StringUtils.containsAny(emailOrUsername, "~!@#$%^&*()_+<>?,.:;/\\=|[]{}\"\' ");
            return emailOrUsername.length() > 0 && !containsInvalidCharacters;
        }
    }
}
