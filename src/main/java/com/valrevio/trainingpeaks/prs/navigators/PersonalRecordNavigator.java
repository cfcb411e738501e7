/*
 * Turns trophy case actions into navigation from the activity context it is built with.
 * upgradeClick starts the premium upgrade flow, passing the analytics instance and the trophy case
 * as the upgrade's source. showUploadDataHelpPage hands off to the help navigator's support page.
 * viewPersonalRecord opens the workout item screen for the workout that set the record. Each
 * method starts something and returns nothing, and the class keeps no state besides its three
 * injected collaborators.
 */
package com.valrevio.trainingpeaks.prs.navigators;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.valrevio.common.utils.ActivityUtils;
import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments;
import com.valrevio.trainingpeaks.core.navigation.HelpNavigator;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity;

import javax.inject.Inject;

/**
 * Where the trophy case leads: a record's workout, the subscription screen for a free athlete,
 * and the help centre for an athlete with no data uploaded yet.
 */
public class PersonalRecordNavigator {
    private final Context context;
    private final Analytics analytics;
    private final HelpNavigator helpNavigator;

    @Inject
    public PersonalRecordNavigator(@ForActivity final Context context, final Analytics analytics,
                                   final HelpNavigator helpNavigator) {
        this.context = context;
        this.analytics = analytics;
        this.helpNavigator = helpNavigator;
    }

    public void upgradeClick() {
        ActivityUtils.startPremiumUpgrade(context, analytics, UpgradeExplanationSource.TrophyCase);
    }

    public void showUploadDataHelpPage() {
        helpNavigator.viewSupport();
    }

    public void viewPersonalRecord(final PersonalRecord personalRecord) {
        // The arguments name an existing workout by the record's athlete id and workout id.
        final Intent intent = new Intent(context, WorkoutItemActivity.class);
        intent.putExtra("workoutItemArguments", WorkoutItemArguments.createForViewExistingWorkout(
                personalRecord.getAthleteId(), personalRecord.getWorkoutId()));
        // No options bundle is passed, so the activity starts with the default transition.
        ActivityCompat.startActivity(context, intent, null);
    }
}
