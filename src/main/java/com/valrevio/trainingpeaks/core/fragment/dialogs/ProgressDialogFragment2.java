/*
 * Reads a title string-resource id and a message back from the fragment arguments into an
 * indeterminate progress dialog that neither back presses nor outside touches can close. The
 * dialog has to be dismissed from code.
 */
package com.valrevio.trainingpeaks.core.fragment.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

public class ProgressDialogFragment2 extends DialogFragment
{
    // same dialog as ProgressDialogFragment, built on the framework DialogFragment

    public static ProgressDialogFragment2 newInstance(int titleResourceId, String message)
    {
        ProgressDialogFragment2 f = new ProgressDialogFragment2();
        Bundle args = new Bundle();
        args.putInt("titleResourceId", titleResourceId);
        args.putString("message", message);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        int titleResourceId = getArguments().getInt("titleResourceId");
        String message = getArguments().getString("message");

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // This class has only the resource-id overload, so the title always comes from a string
        // resource.
        progressDialog.setTitle(titleResourceId);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        // The fragment's flag is what a DialogFragment passes on to its dialog, so it is cleared
        // together with the dialog's own flag.
        setCancelable(false);
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

}
