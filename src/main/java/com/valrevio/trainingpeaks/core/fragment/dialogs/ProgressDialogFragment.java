/*
 * Shows an indeterminate progress dialog that the user cannot dismiss. Its title comes from either
 * a string resource id or a literal string, and its message is a plain string. Both newInstance
 * overloads store their values in the fragment arguments, and onCreateDialog reads them back.
 */
package com.valrevio.trainingpeaks.core.fragment.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

public class ProgressDialogFragment extends DialogFragmentBase
{
    public static ProgressDialogFragment newInstance(int titleResourceId, String message)
    {
        ProgressDialogFragment f = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putInt("titleResourceId", titleResourceId);
        args.putString("message", message);
        f.setArguments(args);
        return f;
    }

    /**
     * Reuses the resource-id overload with 0 and adds a "title" entry. onCreateDialog prefers that
     * string whenever it is non-null, so the 0 id is not used for the title.
     */
    public static ProgressDialogFragment newInstance(String title, String message)
    {
        ProgressDialogFragment f = newInstance(0, message);
        f.getArguments().putString("title", title);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        int titleResourceId = getArguments().getInt("titleResourceId");
        String message = getArguments().getString("message");

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        String title = getArguments().getString("title");
        if (title != null) {
            progressDialog.setTitle(title);
        } else {
            progressDialog.setTitle(titleResourceId);
        }
        progressDialog.setMessage(message);
        // DialogFragment applies its own cancelable flag to the dialog it shows, so both the
        // dialog's flag and the fragment's flag are set to false.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        setCancelable(false);
        return progressDialog;
    }

}
