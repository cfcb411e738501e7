/*
 * Runs background jobs that refresh either one workout or the notifications through RxDataModel,
 * chosen by the integer "operation" extra. Each started refresh's Disposable is stored under the
 * job tag. Its success or error callback removes it and calls jobFinished, while onStopJob
 * disposes whatever is still stored. The fields injected in onCreate must be set before onStartJob
 * runs.
 */
package com.valrevio.trainingpeaks.messaging;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.dagger.RootEntryPoint;
import com.valrevio.trainingpeaks.settings.AppSettings;
import dagger.hilt.EntryPoints;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MessagingJobService extends JobService {

    /**
     * Values of the "operation" extra. onStartJob rejects 0, which is the default when the extra
     * is missing, and any other unlisted number.
     */
    static final int GET_WORKOUT = 1;
    static final int GET_NOTIFICATIONS = 2;

    @Inject
    AppSettings appSettings;

    @Inject
    RxDataModel rxDataModel;

    @Inject
    Logger logger;

    /**
     * Running subscriptions keyed by job tag. A second job with the same tag replaces the earlier
     * entry, so only the newest one can be disposed from onStopJob.
     */
    private final Map<String, Disposable> disposableMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the @Inject fields through the Hilt entry point; onStartJob reads appSettings and
        // rxDataModel, so this has to run first.
        EntryPoints.get(getApplicationContext(), RootEntryPoint.class).inject(this);
    }

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {

        Bundle extras = jobParameters.getExtras();
        if (extras == null)
            return false;

        int operation = extras.getInt("operation", 0);
        if (operation <= 0)
            return false;

        if (appSettings.getOAuthToken() == null) // If we're not logged in, ignore
            return false;

        // Returning false tells the dispatcher that no work is pending. For example, operation 3
        // falls to default and the job ends at once.
        switch(operation) {
            case GET_WORKOUT:
                return getWorkout(jobParameters, extras);
            case GET_NOTIFICATIONS:
                return getNotifications(jobParameters);
            default:
                return false;
        }
    }

    private boolean getWorkout(final JobParameters jobParameters, final Bundle extras) {
        final String tag = jobParameters.getTag();

        int athleteId = extras.getInt("athleteId", 0);
        int workoutId = extras.getInt("workoutId", 0);

        // Both ids must be positive. A missing extra reads as 0, so the job is dropped without a
        // refresh.
        if (athleteId > 0 && workoutId > 0) {
            disposableMap.put(tag,
                    rxDataModel.refreshWorkout(athleteId, workoutId)
                            .subscribe(
                                    workout -> {
                                        disposableMap.remove(tag);
                                        // Success finishes the job without asking for a
                                        // reschedule, while the error path below passes true so
                                        // the dispatcher retries.
                                        jobFinished(jobParameters, false);
                                    },
                                    error -> {
                                        logger.w(error, "Refresh workout failed");
                                        disposableMap.remove(tag);
                                        jobFinished(jobParameters, true);
                                    }
                            )
            );

            // True keeps the job open until one of the callbacks calls jobFinished.
            return true;
        }
        else
            return false;
    }

    private boolean getNotifications(final JobParameters jobParameters) {
        final String tag = jobParameters.getTag();

        disposableMap.put(tag,
                rxDataModel.refreshNotifications(14)
                        .subscribe(
                                () -> {
                                    disposableMap.remove(tag);
                                    jobFinished(jobParameters, false);
                                },
                                error -> {
                                    logger.w(error, "Refresh notifications failed");
                                    disposableMap.remove(tag);
                                    jobFinished(jobParameters, true);
                                }
                        )
        );

        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters jobParameters) {

        final String tag = jobParameters.getTag();
        // Disposing stops the running refresh subscription, and returning false asks the
        // dispatcher not to retry the stopped job.
        Disposable disposable = disposableMap.remove(tag);
        if (disposable != null)
            disposable.dispose();

        return false;
    }
}
