/*
 * Reads the notification settings arguments from the intent, titles the screen with the athlete's
 * name, and places a NotificationSettingsFragment built from the same arguments in the content
 * view.
 */
package com.valrevio.trainingpeaks.settings.notification;

import android.os.Bundle;

import com.valrevio.trainingpeaks.core.activity.PreferenceActivityBase;
import com.valrevio.trainingpeaks.core.arguments.NotificationSettingsArguments;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

/**
 * Hosts the notification settings of the athlete that AthleteListNavigator names in its
 * "NotificationSettingsActivityArguments" extra.
 */
public class NotificationSettingsActivity extends PreferenceActivityBase {
    public static final String ARGUMENTS = "NotificationSettingsActivityArguments";

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, since a missing one leaves arguments null and the next line
        // then throws NullPointerException.
        NotificationSettingsArguments arguments =
                (NotificationSettingsArguments) getIntent().getSerializableExtra(ARGUMENTS);
        setTitle(arguments.getAthleteName());
        // On re-creation the fragment manager restores the fragment itself. Replacing it again
        // would discard the restored one for a fresh copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, NotificationSettingsFragment.newInstance(arguments))
                    .commit();
        }
    }
}
