/*
 * A narrower confirmation dialog on the platform android.app.DialogFragment. Its one public
 * factory takes resource ids for the title and message. onCreateDialog always sets the title from
 * the resource. It takes the message from contentResourceId unless that is -1, and a non-null
 * contentMessage would replace it, though the public path always stores null there. OK reports to
 * the optional handler, and Cancel appears and reports only when showCancelButton is true. There
 * is no onCancel override, so a back press reaches no handler method.
 */
package com.valrevio.trainingpeaks.core.fragment.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.valrevio.trainingpeaks.R;

public class ConfirmationDialogFragment2 extends DialogFragment {
    private ConfirmationEventHandler eventHandler;

    public static ConfirmationDialogFragment2 newInstance(int titleResId, int contentResId, boolean showCancelButton) {
        // Passes null for contentMessage, so only the resource message can appear through this
        // path.
        return newInstance(titleResId, contentResId, null, showCancelButton);
    }

    /**
     * Writes the four argument keys that onCreateDialog reads back by the same names.
     */
    private static ConfirmationDialogFragment2 newInstance(int titleResId, int contentResId, String contentMessage, boolean showCancelButton) {
        ConfirmationDialogFragment2 confirmationDialogFragment = new ConfirmationDialogFragment2();
        Bundle args = new Bundle();
        args.putInt("titleResourceId", titleResId);
        args.putInt("contentResourceId", contentResId);
        args.putString("contentMessage", contentMessage);
        args.putBoolean("showCancelButton", showCancelButton);
        confirmationDialogFragment.setArguments(args);

        return confirmationDialogFragment;
    }

    public ConfirmationDialogFragment2 setEventHandler(ConfirmationEventHandler handler) {
        this.eventHandler = handler;
        return this;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Precondition: made via newInstance. Without arguments, getArguments is null and this
        // throws.
        int titleResourceId = (getArguments().getInt("titleResourceId"));
        int contentResourceId = (getArguments().getInt("contentResourceId"));
        String contentMessage = (getArguments().getString("contentMessage"));
        boolean showCancelButton = (getArguments().getBoolean("showCancelButton"));

        // Unlike ConfirmationDialogFragment, the title is set unconditionally, with no -1 check.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                              .setTitle(titleResourceId)
                                              .setPositiveButton(R.string.ok, (dialog1, id) -> {
                                                          if (eventHandler != null) {
                                                              eventHandler.onOkClicked();
                                                          }
                                                      }
                                              );

        if (contentResourceId != -1) {
            builder.setMessage(contentResourceId);
        }

        // Applied after the resource message, so a non-null string would replace it.
        if (contentMessage != null) {
            builder.setMessage(contentMessage);
        }

        // When false, only OK is shown, and the handler's onCancelClicked is never called.
        if (showCancelButton) {
            builder.setNegativeButton(R.string.cancel, (dialog1, which) -> {
                            if (eventHandler != null) {
                                eventHandler.onCancelClicked();
                            }
                        }
                );
        }

        return builder.create();
    }

    public interface ConfirmationEventHandler {
        void onOkClicked();
        void onCancelClicked();
    }
}
