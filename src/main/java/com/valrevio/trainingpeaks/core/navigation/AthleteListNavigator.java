/*
 * Handles two actions from the athlete list. Picking an athlete saves its id to AppSettings and
 * closes the screen. Opening notification settings is limited to premium accounts and otherwise
 * shows a premium-feature dialog.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.arguments.NotificationSettingsArguments;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.settings.notification.NotificationSettingsActivity;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import javax.inject.Inject;

public class AthleteListNavigator {

    private final Context context;
    private DialogManager dialogManager;
    private AppSettings appSettings;

    @Inject
    public AthleteListNavigator(@ForActivity Context context, DialogManager dialogManager,
                                AppSettings appSettings) {
        this.context = context;
        this.dialogManager = dialogManager;
        this.appSettings = appSettings;
    }

    public void selectAthlete(int athleteId) {
        // The id is saved before the screen closes; the context must be an Activity, or the cast
        // below throws ClassCastException.
        appSettings.setCurrentAthleteId(athleteId);
        ((Activity) context).finish();
    }

    public void viewNotificationSettings(boolean isPremium, int currentAthleteId,
                                         String currentAthleteName) {
        if (isPremium) {
            // Premium users go straight to the settings screen, with the athlete's id and name
            // packed by NotificationSettingsArguments.create under the
            // "NotificationSettingsActivityArguments" key.
            Intent intent = new Intent(context, NotificationSettingsActivity.class);
            intent.putExtra("NotificationSettingsActivityArguments",
                            NotificationSettingsArguments.create(currentAthleteId, currentAthleteName, true));
            context.startActivity(intent);
        }
        else {
            dialogManager.showPremiumFeatureDialog(R.string.notification_settings_premium_athlete_only);
        }
    }
}
