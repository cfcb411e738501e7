/*
 * Builds a confirmation AlertDialog from arguments stored by the newInstance overloads or the
 * Builder, all of which route through one private newInstance that writes five keys. The title and
 * the message can each come from a resource id, where -1 means none, or from a string, where null
 * means none. onCreateDialog reads the keys back and applies them. OK always appears and Cancel
 * only when requested, and both report to an optional handler, which also hears about cancellation
 * by back press or outside touch.
 */
package com.valrevio.trainingpeaks.core.fragment.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valrevio.trainingpeaks.R;

public class ConfirmationDialogFragment extends DialogFragment {
    /**
     * Not stored in the arguments. It is set through setEventHandler after creation, and each
     * callback skips it when null.
     */
    private ConfirmationEventHandler eventHandler;

    public static ConfirmationDialogFragment newInstance(int titleResId, int contentResId) {
        // Example: newInstance(t, c) stores titleResourceId t and contentResourceId c, both
        // strings null, and showCancelButton true.
        return newInstance(titleResId, null, contentResId, null, true);
    }

    public static ConfirmationDialogFragment newInstance(
            String titleMessage,
            String contentMessage,
            boolean showCancelButton) {

        // Both ids are -1, so only the strings can set the title and message. A null string here
        // leaves that part empty.
        return newInstance(-1, titleMessage, -1, contentMessage, showCancelButton);
    }

    public static ConfirmationDialogFragment newInstance(
            int titleResId,
            String contentMessage,
            boolean showCancelButton) {

        // Mixed form: the title comes from a resource and the message from a string.
        // contentResourceId -1 keeps the resource message branch off.
        return newInstance(titleResId, null, -1, contentMessage, showCancelButton);
    }

    public static ConfirmationDialogFragment newInstance(int titleResId, int contentResId, boolean showCancelButton) {
        return newInstance(titleResId, null, contentResId, null, showCancelButton);
    }

    /**
     * Sole writer of the argument keys. onCreateDialog reads the same five names, so a renamed key
     * must change in both places.
     */
    private static ConfirmationDialogFragment newInstance(int titleResId, String titleMessage, int contentResId, String contentMessage, boolean showCancelButton) {
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putInt("titleResourceId", titleResId);
        args.putString("titleMessage", titleMessage);
        args.putInt("contentResourceId", contentResId);
        args.putString("contentMessage", contentMessage);
        args.putBoolean("showCancelButton", showCancelButton);
        confirmationDialogFragment.setArguments(args);

        return confirmationDialogFragment;
    }

    public ConfirmationDialogFragment setEventHandler(ConfirmationEventHandler handler) {
        this.eventHandler = handler;
        return this;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Precondition: made via newInstance or Builder. Otherwise getArguments is null and this
        // throws.
        int titleResourceId = (getArguments().getInt("titleResourceId"));
        String titleMessage = (getArguments().getString("titleMessage"));
        int contentResourceId = (getArguments().getInt("contentResourceId"));
        String contentMessage = (getArguments().getString("contentMessage"));
        boolean showCancelButton = (getArguments().getBoolean("showCancelButton"));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                             .setPositiveButton(R.string.ok, (dialog1, id) -> {
                                                 if (eventHandler != null) {
                                                     eventHandler.onOkClicked();
                                                 }
                                             });
        // Only -1 marks an absent resource id. Any other value, including 0, is passed to
        // setTitle.
        if (titleResourceId != -1) {
            builder.setTitle(titleResourceId);
        }

        // Runs after the resource branch, so when both are given, the string title replaces the
        // resource title. For example, titleResourceId(r) with titleMessage("Delete?") shows
        // "Delete?".
        if (titleMessage != null) {
            builder.setTitle(titleMessage);
        }

        if (contentResourceId != -1) {
            builder.setMessage(contentResourceId);
        }

        // Same rule as the title: a non-null string replaces a message set from a resource just
        // above.
        if (contentMessage != null) {
            builder.setMessage(contentMessage);
        }

        // When false, the dialog offers only OK, but a back press still reaches onCancel below.
        if (showCancelButton) {
            builder.setNegativeButton(R.string.cancel, (dialog1, which) -> {
                if (eventHandler != null) {
                    eventHandler.onCancelClicked();
                }
            });
        }

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // super runs first. Cancellation by back press or outside touch is then reported as
        // onCancelClicked, the same call the Cancel button makes.
        super.onCancel(dialog);
        if (eventHandler != null) {
           eventHandler.onCancelClicked();
        }
    }

    /**
     * Collects title, message and the Cancel button choice, then builds through the same
     * arguments as newInstance. A part left unset is absent.
     */
    public static class Builder {
        /**
         * The -1 defaults are the same sentinel that onCreateDialog tests before applying a
         * resource.
         */
        private int titleResId = -1;
        private String titleMessage;
        private int contentResId = -1;
        private String contentMessage;
        /**
         * Defaults to true, matching the two-argument newInstance.
         */
        private boolean showCancelButton = true;

        public Builder titleResourceId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder titleMessage(String titleMessage) {
            this.titleMessage = titleMessage;
            return this;
        }

        public Builder contentResourceId(int contentResId) {
            this.contentResId = contentResId;
            return this;
        }

        public Builder contentMessage(String contentMessage) {
            this.contentMessage = contentMessage;
            return this;
        }

        public Builder showCancelButton(boolean showCancelButton) {
            this.showCancelButton = showCancelButton;
            return this;
        }

        public ConfirmationDialogFragment build() {
            // Passes all five fields on, so a Builder may set both a resource and a string for one
            // part.
            return newInstance(titleResId, titleMessage, contentResId, contentMessage, showCancelButton);
        }
    }

    /**
     * Implemented by the caller. onCancelClicked covers both the Cancel button and dialog
     * cancellation.
     */
    public interface ConfirmationEventHandler {
        void onOkClicked();
        void onCancelClicked();
    }
}
