/*
 * Shows an alert dialog with a message and Retry and Cancel buttons, and forwards each press to an
 * optional RetryCancelEventHandler. Title and message are kept in the fragment arguments. The
 * handler is only a field, so it must be set again with setEventHandler after the fragment is
 * recreated, or the buttons just close the dialog.
 */
package com.valrevio.trainingpeaks.core.fragment.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.valrevio.trainingpeaks.R;

public class RetryCancelDialogFragment extends DialogFragmentBase
{
    public static RetryCancelDialogFragment newInstance(String titleMessage, String message)
    {
        final Bundle args = new Bundle();
        args.putString("titleMessage", titleMessage);
        args.putString("message", message);

        RetryCancelDialogFragment f = new RetryCancelDialogFragment();
        f.setArguments(args);
        return f;
    }

    private RetryCancelEventHandler eventHandler;

    public interface RetryCancelEventHandler
    {
        void onRetryClicked();

        void onCancelClicked();
    }

    /**
     * Returns this so it can be chained after newInstance().
     */
    public RetryCancelDialogFragment setEventHandler(RetryCancelEventHandler eventHandler)
    {
        this.eventHandler = eventHandler;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // getInt returns 0 when the key is absent, and the check below treats 0 as no resource.
        int titleResourceId = getArguments().getInt("titleResourceId");
        String titleMessage = getArguments().getString("titleMessage");
        String message = getArguments().getString("message");

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A literal title takes precedence over a resource id. When neither is present, the
        // builder gets no title at all.
        if (titleMessage != null)
            builder.setTitle(titleMessage);
        else if (titleResourceId != 0)
            builder.setTitle(titleResourceId);

        return builder
                .setMessage(message)
                .setPositiveButton(R.string.retry, (dialog, which) -> {
                    if (eventHandler != null)
                        eventHandler.onRetryClicked();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (eventHandler != null)
                        eventHandler.onCancelClicked();
                })
                .create();
    }
}
