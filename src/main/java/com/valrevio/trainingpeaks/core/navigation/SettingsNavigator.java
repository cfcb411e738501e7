/*
 * Opens the settings screen for one athlete. It packs a SettingsArguments object into an intent
 * extra and starts SettingsActivity from the injected context.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;

import com.valrevio.trainingpeaks.core.arguments.SettingsArguments;
import com.valrevio.trainingpeaks.settings.activity.SettingsActivity;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import javax.inject.Inject;

public class SettingsNavigator {
    private final Context context;

    @Inject
    public SettingsNavigator(@ForActivity Context context) {
        this.context = context;
    }

    public void viewSettings(int athleteId) {
        Bundle bundle = new Bundle();
        // The arguments travel as a Serializable under the "settingsArguments" key.
        bundle.putSerializable("settingsArguments", SettingsArguments.create(athleteId));
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtras(bundle);
        // No new-task flag is set, so the injected context has to be an activity context, as the
        // ForActivity qualifier requests.
        ActivityCompat.startActivity(context, intent, null);
    }
}
