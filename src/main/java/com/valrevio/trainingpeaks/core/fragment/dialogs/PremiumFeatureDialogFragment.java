/*
 * Shows an alert dialog whose message is a string resource chosen by the caller, with a single
 * upgrade button that opens a web page through an ACTION_VIEW intent. The resource id is kept in
 * the fragment arguments, so a recreated dialog shows the same message.
 */
package com.valrevio.trainingpeaks.core.fragment.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valrevio.trainingpeaks.R;

public class PremiumFeatureDialogFragment extends DialogFragmentBase
{
    /**
     * resourceId must be a string resource id, because onCreateDialog passes it to
     * setMessage(int).
     */
    public static PremiumFeatureDialogFragment newInstance(int resourceId)
    {
        PremiumFeatureDialogFragment f = new PremiumFeatureDialogFragment();
        Bundle args = new Bundle();
        args.putInt("contentResourceId", resourceId);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        int featureResourceId = getArguments().getInt("contentResourceId");
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.premium_feature)
                .setMessage(featureResourceId)
                .setPositiveButton(R.string.upgrade_to_premium, (dialog, whichButton) -> {
                    final String uriFull = "http://home.app.example/account-manager/athlete-upgrade";
                    // ACTION_VIEW with an http URI is resolved by the system to an app that
                    // handles web links.
                    Intent upgradeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriFull));
                    startActivity(upgradeIntent);
                }).create();
    }
}
