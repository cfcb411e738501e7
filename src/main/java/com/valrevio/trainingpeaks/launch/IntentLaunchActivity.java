/*
 * Routes an external launch (a push notification, an app shortcut or a Branch deep link) to the
 * screen it targets, after checking that the user is signed in and that the request matches the
 * current environment and user. onStart picks the path from the intent's "source" extra or its
 * data Uri, and each path hands launchNextActivity a Callable that builds a Single<Intent>.
 * launchNextActivity swaps in the login screen when no OAuth token is stored and waits at least
 * 500 ms. It then, on the main thread, either starts the target through launchActivity and
 * finishes, or shows a confirmation dialog through handleError. Validation failures travel as
 * LaunchException errors whose title and message fill that dialog, and dismissing the dialog falls
 * back to the login or main screen.
 */
package com.valrevio.trainingpeaks.launch;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.TaskStackBuilder;

import com.google.common.base.Optional;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.arguments.MetricItemArguments;
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.expiredathletes.view.ExpiredAthletesActivity;
import com.valrevio.trainingpeaks.login.LoginActivity;
import com.valrevio.trainingpeaks.main.MainActivity;
import com.valrevio.trainingpeaks.metrics.activities.MetricItemActivity;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.common.core.model.ServerType;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;
import org.json.JSONObject;

public class IntentLaunchActivity extends ActivityBase {
    /**
     * Holds the pending launch subscription and is cleared in onPause, so no intent is started
     * while the activity is paused.
     */
    private final CompositeDisposable rxDisposable = new CompositeDisposable();
    /**
     * Data Uri of the intent present at creation, forwarded to MainActivity by
     * generateMainActivityIntent.
     */
    private Uri intentUri;

    /**
     * These fields are assigned by IntentLaunchActivity_MembersInjector, which writes them
     * directly and so needs them non-private.
     */
    @Inject ILog logger;
    @Inject Branch branch;
    @Inject AppSettings appSettings;
    @Inject RxDataModel rxDataModel;


    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch);

        if (getIntent() != null) {
            intentUri = getIntent().getData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Intent intent = getIntent();

        // With no intent, nothing is launched and the activity stays on its launch layout.
        if (intent == null) {
            return;
        }

        // Notification start up
        if (isNotificationIntent()) {
            // The notification and shortcut checks run before the Branch path, so an intent with a
            // matching "source" extra never starts a Branch session.
            launchNextActivity(() -> generateNextIntentFromNotificationIntent(intent));
            return;
        }

        // Shortcut start up
        if (isShortcutIntent()) {
            launchNextActivity(() -> generateNextIntentFromShortcutIntent(intent));
            return;
        }

        // Perform a branch session only if there are parameters
        if (intent.getData() == null) {
            // An intent without data returns here without launching anything, leaving the launch
            // layout showing.
            return;
        }

        // Branch initialization
        Branch.BranchReferralInitListener branchReferralInitListener = (referringParams, error) ->
                launchNextActivity(() -> generateNextIntent(referringParams, error));
        // Branch resolves the link asynchronously and calls the listener with its referring
        // parameters or an error, and the listener feeds them to generateNextIntent inside the
        // usual launch pipeline.
        branch.initSession(branchReferralInitListener, intent.getData(), this);
    }

    @Override
    protected void onPause() {
        // Cancels a launch still waiting on its timer or its user lookup; because onStart rebuilds
        // the flow from getIntent(), a later onStart starts it again.
        rxDisposable.clear();
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Keep getIntent() returning the latest intent
        setIntent(intent);
    }

    /**
     * True only when the "source" extra equals "Notification" exactly, case included.
     */
    private boolean isNotificationIntent() {
        Intent intent = getIntent();
        return (intent != null && intent.hasExtra("source"))
                && intent.getStringExtra("source").equals("Notification");
    }

    /**
     * True only when the "source" extra equals "Shortcut" exactly, case included.
     */
    private boolean isShortcutIntent() {
        Intent intent = getIntent();
        return (intent != null && intent.hasExtra("source"))
                && intent.getStringExtra("source").equals("Shortcut");
    }

    /**
     * The token is read once, when this is called. The Callable is invoked inside flatMap only
     * when a token is present, so nothing is built or validated for a signed-out user, and any
     * exception it throws becomes an error routed to handleError. Without a token, the login
     * intent carries the original intent under "launchIntent". zipWith emits only once both the
     * intent and the 500 ms timer have arrived: an intent ready after 120 ms launches at 500 ms,
     * and one ready after 800 ms launches at 800 ms.
     */
    private void launchNextActivity(Callable<Single<Intent>> generateNextIntent) {
        rxDisposable.add(Single.just(Optional.fromNullable(appSettings.getOAuthToken()))
                .flatMap(oAuthToken -> oAuthToken.isPresent()
                        ? generateNextIntent.call()
                        : Single.just(generateLoginActivityIntent().putExtra("launchIntent", getIntent())))
                .zipWith(Single.timer(500, TimeUnit.MILLISECONDS), (intent, delay) -> intent) // wait at least 500 ms
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::launchActivity, this::handleError));
    }

    /**
     * Both dialog buttons continue to the login or main screen, so a rejected launch still leaves
     * this activity.
     */
    @Override
    protected void onConfirmationOk() {
        launchActivity(generateBasicIntent());
    }

    @Override
    protected void onConfirmationCanceled() {
        launchActivity(generateBasicIntent());
    }

    /**
     * Intents tagged with the "WorkoutItemActivity" extra start under a back stack built from
     * WorkoutItemActivity's declared parents, so Back goes to those parent screens. In that branch
     * the animation options are merged into the intent's extras rather than passed to
     * startActivities. Other intents start directly with the custom animation. In both cases
     * finish() removes this activity from the back stack.
     */
    private void launchActivity(Intent intent) {
        if (intent.getStringExtra("WorkoutItemActivity") != null) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(WorkoutItemActivity.class);
            intent.putExtras(
                    ActivityOptions.makeCustomAnimation(this, R.anim.launch_activity_enter_next, R.anim.launch_activity_exit).toBundle()
            );
            stackBuilder.addNextIntent(intent);
            stackBuilder.startActivities();
        } else {
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.launch_activity_enter_next, R.anim.launch_activity_exit).toBundle());
        }
        finish();
    }

    /**
     * A LaunchException supplies both dialog strings; any other error shows the generic
     * unknown-error title with the error's own message.
     */
    private void handleError(Throwable error) {
        logger.e(error, "Error generating launch intent");

        if (error instanceof LaunchException) {
            LaunchException launchException = (LaunchException) error;
            showConfirmationDialog(launchException.getTitle(), launchException.getMessage());
        } else {
            showConfirmationDialog(R.string.unknown_error, error.getMessage());
        }
    }

    /**
     * The checks run in order and the first failure returns an error Single: extras present,
     * non-empty "notificationKey", matching environment, non-zero "personId", known type, then the
     * signed-in user. For example, extras with "env" set to "uat" while the app is on Live fail at
     * the environment check, before the user lookup runs.
     */
    private Single<Intent> generateNextIntentFromNotificationIntent(Intent notificationIntent) {
        Bundle extras = notificationIntent.getExtras();

        if (extras == null) {
            return generateLaunchError(R.string.notification_invalid, R.string.notification_parameters_missing);
        }

        String messageType = extras.getString("notificationKey");

        if (messageType == null || messageType.isEmpty()) {
            return generateLaunchError(R.string.notification_invalid, R.string.notification_missing_message_type);
        }

        ServerType selectedServerType = environmentStringToServerType(extras.getString("env"));
        // A Local build is compared as Dev here, so notifications whose "env" is "dev", or any
        // unrecognized value, are accepted on Local builds.
        ServerType currentServerType = appSettings.getServerType() == ServerType.Local ? ServerType.Dev : appSettings.getServerType();

        if (currentServerType != selectedServerType) {
            return generateLaunchError(R.string.notification_invalid, R.string.notification_current_environment_mismatch);
        }

        int userId = extras.getInt("personId", 0);

        if (userId == 0) {
            return generateLaunchError(R.string.notification_invalid, R.string.invalid_user);
        }

        // Build the intent based on the message type
        final Intent nextIntent;
        switch (messageType) {
            case "PWN":
            case "ATHLETE_WORKOUT_UPLOADED":
            case "ATHLETE_WORKOUT_COMMENT":
            case "ATHLETE_WORKOUT_COMPLETED":
            case "COACH_WORKOUT_UPLOADED":
            case "COACH_WORKOUT_COMMENT":
            case "COACH_WORKOUT_COMPLETED":
            case "ATHLETE_THRESHOLD_HEART_RATE_CHANGE":
            case "ATHLETE_THRESHOLD_POWER_CHANGE":
            case "ATHLETE_THRESHOLD_PACE_CHANGE":
            case "COACH_THRESHOLD_HEART_RATE_CHANGE":
            case "COACH_THRESHOLD_POWER_CHANGE":
            case "COACH_THRESHOLD_PACE_CHANGE":
                // The copy keeps every notification extra for the target screen, and the marker
                // extra makes launchActivity build a back stack.
                nextIntent = new Intent(notificationIntent).setClass(this, WorkoutItemActivity.class);
                nextIntent.putExtra("WorkoutItemActivity","WorkoutItemActivity");
                break;
            case "ATHLETES_EXPIRING":
                // Expiring-athlete notifications carry no marker extra, so launchActivity starts
                // them directly.
                nextIntent = new Intent(notificationIntent).setClass(this, ExpiredAthletesActivity.class);
                break;
            default:
                nextIntent = null;
        }

        if (nextIntent == null) {
            return generateLaunchError(R.string.notification_invalid, R.string.notification_type_not_recognized);
        }

        // User verification runs last because it queries the data model asynchronously; a mismatch
        // becomes a LaunchException with the current_user_mismatch message.
        return verifyUserMatch(userId).flatMap(userMatches -> userMatches
                ? Single.just(nextIntent)
                : generateLaunchError(R.string.notification_invalid, R.string.current_user_mismatch));
    }

    /**
     * Follows the notification pattern but with no environment check. "userId" must match the
     * signed-in user, while "athleteId" is the person the new workout or metric is created for,
     * and both must be non-zero.
     */
    private Single<Intent> generateNextIntentFromShortcutIntent(Intent shortcutIntent) {
        Bundle extras = shortcutIntent.getExtras();

        if (extras == null) {
            return generateLaunchError(R.string.shortcut_invalid, R.string.shortcut_parameters_missing);
        }

        String shortcutType = extras.getString("shortcutKey");

        if (shortcutType == null || shortcutType.isEmpty()) {
            return generateLaunchError(R.string.shortcut_invalid, R.string.shortcut_missing_messaging_type);
        }

        int currentUserId = extras.getInt("userId", 0);

        if (currentUserId == 0) {
            return generateLaunchError(R.string.shortcut_invalid, R.string.invalid_user);
        }

        int personId = extras.getInt("athleteId", 0);

        if (personId == 0) {
            return generateLaunchError(R.string.shortcut_invalid, R.string.invalid_user);
        }

        // Build the intent based on the shortcut type
        final Intent nextIntent;
        switch (shortcutType) {
            case "add_workout":
                String sportTypeString = extras.getString("sportType");

                if (sportTypeString == null || sportTypeString.isEmpty()) {
                    return generateLaunchError(R.string.shortcut_invalid, R.string.missing_sport_type);
                }

                // The sport string must equal an enum constant's name exactly, case included; any
                // other non-empty value falls back to SportType.Other.
                SportType sportType = SportType.Other;
                for (SportType type : SportType.values()) {
                    if (sportTypeString.equals(type.name())) {
                        sportType = type;
                        break;
                    }
                }

                Bundle addWorkoutBundle = new Bundle();
                // The creation time is taken when this intent is built.
                addWorkoutBundle.putSerializable("workoutItemArguments", WorkoutItemArguments.createForAddWorkout(personId, sportType, LocalDateTime.now()));
                // CLEAR_TOP closes activities above an existing WorkoutItemActivity in the task.
                // Shortcut intents carry no marker extra, so they start without a built back
                // stack.
                nextIntent = new Intent(shortcutIntent).setClass(this, WorkoutItemActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtras(addWorkoutBundle);

                break;
            case "add_metric":
                Bundle addMetricBundle = new Bundle();
                addMetricBundle.putSerializable("metricItemArguments", MetricItemArguments.createForAddMetrics(personId, LocalDateTime.now()));
                nextIntent = new Intent(shortcutIntent).setClass(this, MetricItemActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtras(addMetricBundle);
                break;
            default:
                nextIntent = null;
        }

        if (nextIntent == null) {
            return generateLaunchError(R.string.shortcut_invalid, R.string.shortcut_type_not_recognized);
        }

        return verifyUserMatch(currentUserId).flatMap(userMatches -> userMatches
                ? Single.just(nextIntent)
                : generateLaunchError(R.string.shortcut_invalid, R.string.current_user_mismatch));
    }

    /**
     * A Branch error becomes a plain Exception, shown under the generic unknown-error title. A
     * missing "+clicked_branch_link" reads as false and leads to the basic login or main intent.
     */
    private Single<Intent> generateNextIntent(JSONObject referringParams, BranchError error) {
        if (error != null) {
            return Single.error(new Exception(String.format("Branch service error: %s", error.getMessage())));
        }

        return Single.just(referringParams.optBoolean("+clicked_branch_link"))
                .flatMap(isDeepLink -> isDeepLink
                    ? generateDeepLinkIntent(referringParams)
                        : Single.just(generateBasicIntent()));
    }

    /**
     * Chooses the login screen when no OAuth token is stored, otherwise the main screen.
     */
    private Intent generateBasicIntent() {
        return appSettings.getOAuthToken() == null
                ? generateLoginActivityIntent()
                : generateMainActivityIntent();
    }

    private Intent generateLoginActivityIntent() {
        return new Intent(this, LoginActivity.class);
    }

    private Intent generateMainActivityIntent() {
        // Passes the launch Uri under the key from R.string.uri_key.
        return new Intent(this, MainActivity.class)
                .putExtra(getString(R.string.uri_key),intentUri);
    }

    /**
     * Only "viewWorkout" links are validated. A missing "op" reads as an empty string and, like
     * any other value, falls through to the basic intent.
     */
    private Single<Intent> generateDeepLinkIntent(JSONObject referringParams) {
        // Check the operation type
        switch (referringParams.optString("op")) {
            case "viewWorkout":
                return validateDeepLinkIntent(referringParams, generateViewWorkoutIntent(referringParams));
        }

        // Unknown op type, let it pass through
        return Single.just(generateBasicIntent());
    }

    /**
     * optInt yields 0 when a key is missing or not numeric. The marker extra sends this intent
     * through launchActivity's back-stack branch.
     */
    private Intent generateViewWorkoutIntent(JSONObject params) {
        int athleteId = params.optInt("athlete");
        int workoutId = params.optInt("workout");

        Bundle viewWorkoutBundle = new Bundle();
        viewWorkoutBundle.putSerializable("workoutItemArguments", WorkoutItemArguments.createForViewExistingWorkout(athleteId, workoutId));

        Intent intent = new Intent(this, WorkoutItemActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtras(viewWorkoutBundle);
        intent.putExtra("WorkoutItemActivity","WorkoutItemActivity");
        return intent;
    }

    /**
     * Unlike the notification path, this compares against the stored server type as is, so a Local
     * build accepts only links whose "env" is "local". The target intent is built before these
     * checks and is dropped if any of them fails.
     */
    private Single<Intent> validateDeepLinkIntent(JSONObject referringParams, Intent nextIntent) {
        ServerType selectedServerType = environmentStringToServerType(referringParams.optString("env"));
        ServerType currentServerType = appSettings.getServerType();
        if (currentServerType != selectedServerType) {
            return generateLaunchError(R.string.link_invalid, R.string.link_current_environment_mismatch);
        }

        int userId = referringParams.optInt("user");

        if (userId == 0) {
            return generateLaunchError(R.string.link_invalid, R.string.invalid_user);
        }

        return verifyUserMatch(userId).flatMap(userMatches -> userMatches
                ? Single.just(nextIntent)
                : generateLaunchError(R.string.link_invalid, R.string.current_user_mismatch));
    }

    /**
     * Resolves both string resources at once, so the LaunchException already holds display text
     * when it reaches handleError.
     */
    private Single<Intent> generateLaunchError(int title, int message) {
        return Single.error(new LaunchException(getString(title), getString(message)));
    }

    /**
     * Takes the first user emitted by the data model and compares ids. If the stream completes
     * without a user, firstOrError signals NoSuchElementException, which handleError shows as an
     * unknown error.
     */
    private Single<Boolean> verifyUserMatch(int userId) {
        return rxDataModel.getUser().firstOrError().map(user -> user.getUserId() == userId);
    }

    /**
     * Matching is case-insensitive. Null, empty and "prod" map to Live, and any unrecognized value
     * maps to Dev: "Staging" yields Dev, while "PROD" yields Live.
     */
    private ServerType environmentStringToServerType(String environment) {
        if (environment == null || environment.isEmpty()) {
            return ServerType.Live;
        }

        if (environment.equalsIgnoreCase("prod")) {
            return ServerType.Live;
        }

        if (environment.equalsIgnoreCase("dev")) {
            return ServerType.Dev;
        }

        if (environment.equalsIgnoreCase("uat")) {
            return ServerType.UAT;
        }

        if (environment.equalsIgnoreCase("local")) {
            return ServerType.Local;
        }

        return ServerType.Dev;
    }
}
