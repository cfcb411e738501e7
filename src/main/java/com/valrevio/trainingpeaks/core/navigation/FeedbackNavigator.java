/*
 * Sends the user to a store page to rate the app, using the URI from StoreUtils, and shows a long
 * toast instead when no installed app can open it.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.app.ActivityCompat;
import android.widget.Toast;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.util.StoreUtils;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import javax.inject.Inject;

public class FeedbackNavigator {

    private final Context context;
    private final StoreUtils storeUtils;

    @Inject
    public FeedbackNavigator(@ForActivity Context context, StoreUtils storeUtils) {
        this.context = context;
        this.storeUtils = storeUtils;
    }

    public void rateApp() {
        try {
            Uri marketUri = storeUtils.getRateThisAppUri();
            Intent rateThisAppIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            ActivityCompat.startActivity(context, rateThisAppIntent, null);
        } catch (ActivityNotFoundException e) {
            Toast toast = Toast.makeText(context, context.getString(R.string.launch_play_store_toast), Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
