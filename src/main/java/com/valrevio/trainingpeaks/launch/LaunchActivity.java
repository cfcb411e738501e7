/*
 * Shows the launch layout briefly, then opens onboarding (AppActivity) when no OAuth token is
 * stored, or MainActivity when one is. onCreate builds the target intent at once, and
 * launchNextActivity holds it until a 500 ms timer fires before delivering it on the main thread
 * to launchActivity. launchActivity adjusts the display settings in landscape, starts the target
 * with an animation chosen by sign-in state, and finishes. launchDisposable ties the pending
 * delivery to the activity's lifetime and is disposed in onDestroy.
 */
package com.valrevio.trainingpeaks.launch;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.util.UIContext;
import com.valrevio.trainingpeaks.core.util.functions.Func0;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.main.MainActivity;
import com.valrevio.trainingpeaks.feature.app.AppActivity;
import com.valrevio.trainingpeaks.settings.AppSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LaunchActivity extends ActivityBase {
    @Inject AppSettings appSettings;
    @Inject UIContext uiContext;
    @Inject ILog logger;

    /**
     * Pending launch; disposing it in onDestroy stops an intent from being started after the
     * activity is gone.
     */
    private Disposable launchDisposable;


    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch);

        launchNextActivity(this::generateBasicIntent);
    }

    @Override
    protected void onDestroy() {
        if (launchDisposable != null) {
            launchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * generateNextIntent.call() runs immediately, before the timer exists, so the token is read on
     * the calling thread. zipWith then holds that intent until the 500 ms timer emits, which makes
     * the delay about 500 ms.
     */
    private void launchNextActivity(Func0<Intent> generateNextIntent) {
        launchDisposable = Observable.just(generateNextIntent.call())
                .zipWith(Observable.timer(500, TimeUnit.MILLISECONDS), (intent, delay) -> intent) // wait at least 500 ms
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::launchActivity, this::handleError);
    }

    private void launchActivity(Intent intent) {
        // In landscape, the stored settings switch to calendar shown and charts hidden before the
        // next screen starts.
        if (uiContext.isLandscape()) {
            appSettings.setShowCharts(false);
            appSettings.setShowCalendar(true);
        }

        // A signed-out launch fades into onboarding; a signed-in launch uses the same custom
        // animation as IntentLaunchActivity.
        if (appSettings.getOAuthToken() == null) {
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.no_animation);
        } else {
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.launch_activity_enter_next, R.anim.launch_activity_exit).toBundle());
        }

        // Removes the launch screen from the back stack, waiting for any shared-element return
        // transition.
        supportFinishAfterTransition();
    }

    private void handleError(Throwable error) {
        logger.e(error, "Error launching activity");
        // No dialog is shown once the activity is finishing, for example after launchActivity has
        // already run.
        if (!isFinishing()) {
            if (error instanceof LaunchException) {
                LaunchException launchException = (LaunchException) error;
                showConfirmationDialog(launchException.getTitle(), launchException.getMessage());
            } else {
                showConfirmationDialog(R.string.unknown_error, error.getMessage());
            }
        }
    }

    /**
     * On this path a signed-out user goes to onboarding rather than LoginActivity.
     */
    private Intent generateBasicIntent() {
        return appSettings.getOAuthToken() == null
                ? generateOnboardingActivityIntent()
                : generateMainActivityIntent();
    }

    private Intent generateOnboardingActivityIntent() {
        return new Intent(this, AppActivity.class);
    }

    private Intent generateMainActivityIntent() {
        return new Intent(this, MainActivity.class);
    }
}
