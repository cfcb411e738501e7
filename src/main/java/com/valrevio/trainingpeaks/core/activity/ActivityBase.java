/*
 * Gives every screen of the app shared lifecycle wiring: onCreate builds the per-activity
 * dependency component and injects the subclass before the framework's own onCreate, then, on
 * recreation only, reattaches a surviving progress or confirmation dialog found by fragment tag.
 * While resumed, it subscribes to network state and API request status and shows both through one
 * indefinite snackbar; onPause drops the subscriptions. Server errors go through showErrorDetails,
 * which picks a confirmation dialog whose tag names the handler field that must be reattached
 * later, and those handlers log out, finish, relaunch the main screen or exit. It also tracks
 * state controller handlers so onDestroy can stop any left running, and adds keyboard,
 * up-navigation, rate-prompt and intent-argument helpers.
 */
package com.valrevio.trainingpeaks.core.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.android.material.snackbar.Snackbar;
import com.valrevio.common.core.state.ErrorWithContext;
import com.valrevio.trainingpeaks.core.state.NoAthleteException;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.fragment.dialogs.ConfirmationDialogFragment;
import com.valrevio.trainingpeaks.core.fragment.dialogs.ProgressDialogFragment;
import com.valrevio.common.ui.viewmodel.WorkoutSaveEventViewModel;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.rxdatamodel.DialogDismissCallbackHandler;
import com.valrevio.trainingpeaks.core.state.IState;
import com.valrevio.trainingpeaks.core.state.StateController;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.dagger.ActivityModule;
import com.valrevio.trainingpeaks.dagger.RootEntryPoint;
import com.valrevio.trainingpeaks.events.commands.CmdDataRefreshRequestedEvent;
import com.valrevio.trainingpeaks.events.commands.CmdLogoutEvent;
import com.valrevio.trainingpeaks.react.ReactHostKt;
import com.valrevio.trainingpeaks.feature.app.AppActivity;
import com.valrevio.trainingpeaks.main.MainActivity;
import com.valrevio.trainingpeaks.rest.RequestStatus;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.squareup.otto.Subscribe;

import dagger.hilt.EntryPoints;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.HttpException;

/**
 * Base class for common activity functionality
 */
public abstract class ActivityBase extends AppCompatActivity {
    /**
     * Receives the ViewServerError event that showErrorDetails posts before it looks at the error.
     */
    @Inject
    public Analytics analytics;

    /**
     * Told resumed and paused along with the activity; eventBusHandlers is registered on it in
     * onPostCreate, and the logout and data-refresh commands are posted through it.
     */
    @Inject
    public ScopedBus scopedBus;

    /**
     * Its request-status stream, subscribed in onResume, drives the sync warning snackbar.
     */
    @Inject
    TpApiService tpApiService;

    @Inject
    public ActivityAlerts alerts;

    /**
     * Used to show the error and progress dialogs and to find the progress dialog again by tag;
     * setConfirmationDialog looks up through getSupportFragmentManager instead.
     */
    @Inject
    FragmentManager fragmentManager;

    /**
     * Source of the connection state changes that show or clear the offline snackbar.
     */
    @Inject
    NetworkStatus networkStatus;

    /**
     * onCreate asks it first whether it restored dialogs itself; it also shows the retry/cancel
     * dialog behind the sync warning's Details action.
     */
    @Inject
    protected DialogManager dialogManager;

    @Inject
    protected Logger logger;

    /**
     * Decides whether non-HTTP errors are shown (developer mode) and whether the rate prompt may
     * appear.
     */
    @Inject
    AppSettings appSettings;

    /**
     * Subclasses reach the bus through this accessor; it returns the same injected scopedBus.
     */
    protected ScopedBus getBus() {
        return scopedBus;
    }

    /**
     * Receives each non-null workout emitted by the activity's save event view model.
     */
    @Inject
    protected DialogDismissCallbackHandler dialogDismissCallbackHandler;

    @Inject
    protected com.valrevio.trainingpeaks.core.logging.Logger modernLog;

    /**
     * The confirmation dialog this activity treats as open. showConfirmationDialog refuses to open
     * another while it is set, each handler's OK clears it, and the display methods overwrite it
     * without checking.
     */
    private ConfirmationDialogFragment confirmationDialog;
    /**
     * Non-null only while a progress dialog is up; dismissProgressDialog nulls it and onCreate
     * refills it from the fragment manager after recreation.
     */
    private DialogFragment progressDialog;
    /**
     * The snackbar currently owned by this activity; each showSnackbar call replaces it.
     */
    private Snackbar snackbar;
    /**
     * Resolved and cached on the first showSnackbar call: the view with id coordinator if the
     * layout has one, otherwise the window's content view.
     */
    private View contentView;

    // We're storing by sender and by calling start and stop manually in the activity hosting this callback
    // so we can aid in resource management
    private final List<StateControllerEventHandler> stateControllerEventHandlers = new ArrayList<>();
    /**
     * Holds the two subscriptions made in onResume; clear() in onPause disposes them but leaves
     * the container usable, so the next onResume can add fresh ones without doubling subscribers.
     */
    private final CompositeDisposable rxDisposable = new CompositeDisposable();

    /**
     * Each subclass injects its own fields from the component; it is called before super.onCreate,
     * so fields are set before the framework restores fragments.
     */
    protected abstract void injectSelf(final ActivityComponent activityComponent);

    /**
     * Built per instance in onCreate and nulled in onDestroy, so getActivityComponent returns null
     * outside that span.
     */
    private ActivityComponent activityComponent;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate, which restores saved fragments, so anything reached during
        // that restore already finds the component and injected fields.
        activityComponent = EntryPoints.get(getApplication(), RootEntryPoint.class).getActivityComponent(new ActivityModule(this));
        injectSelf(activityComponent);
        super.onCreate(savedInstanceState);

        // The view model is scoped to this activity; each workout it emits is passed to
        // dialogDismissCallbackHandler with no-op success and error callbacks.
        WorkoutSaveEventViewModel viewModel = ViewModelProviders.of(this).get(WorkoutSaveEventViewModel.class);
        initViewModelObservers(viewModel);

        // A fresh start has no dialogs to reattach, so the restore steps below run only when the
        // activity is recreated.
        if (savedInstanceState == null) {
            return;
        }

        // When the dialog manager reports true, the local progress and confirmation restore is
        // skipped entirely.
        if (dialogManager.onCreate()) {
            return;
        }

        // Re-adopting a surviving progress dialog lets dismissProgressDialog close it later; when
        // one is found the confirmation lookups are skipped.
        progressDialog = (DialogFragment) fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG);
        if (progressDialog != null) {
            return;
        }

        // Each tag is the one the matching display method used in show(), so a restored dialog
        // receives its handler again through setEventHandler.
        setConfirmationDialog("confirmationEventHandlerWithAppExit", confirmationEventHandlerWithAppExit);
        setConfirmationDialog("confirmationEventHandlerWithFinishActivity", confirmationEventHandlerWithFinishActivity);
        setConfirmationDialog("confirmationEventHandlerWithLaunchMainActivityEventHandler", confirmationEventHandlerWithLaunchMainActivityEventHandler);
        setConfirmationDialog("confirmationEventHandlerWithLogout", confirmationEventHandlerWithLogout);
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Registered after the subclass's onCreate has run, so logout commands arriving from then
        // on reach onLogoutCommand.
        getBus().register(eventBusHandlers);
    }

    /**
     * Stops at the first tag that finds a dialog, because once confirmationDialog is set every
     * later call returns at once. Example: if only the logout dialog survived, the first three
     * lookups find nothing and the fourth sets it and hands it confirmationEventHandlerWithLogout.
     */
    private void setConfirmationDialog(
            final String tag,
            ConfirmationDialogFragment.ConfirmationEventHandler eventHandler
    ) {
        if (confirmationDialog != null) {
            return;
        }

        confirmationDialog = (ConfirmationDialogFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (confirmationDialog != null) {
            confirmationDialog.setEventHandler(eventHandler);
        }
    }

    @Override
    protected void onDestroy() {
        activityComponent = null;
        super.onDestroy();

        // log, stop and remove any remaining state controller event handlers
        if (this.stateControllerEventHandlers.size() != 0) {
            for (final StateControllerEventHandler eventHandler : stateControllerEventHandlers) {
                logger.e("StateControllerEventHandler must be stopped before calling ActivityBase::onDestroy(). Offending activity/fragment: %s", eventHandler.getSource());
                eventHandler.stop();
            }
            stateControllerEventHandlers.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with paused() in onPause so the bus follows the activity's foreground state.
        scopedBus.resumed();

        // Subscribed on each resume and disposed on pause, so the offline snackbar tracks changes
        // only while the activity is in front; results move to the main thread because the
        // snackbar touches views.
        rxDisposable.add(
                networkStatus.observeNetworkStateChanges()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(state -> {
                            // Only DISCONNECTED shows the offline snackbar, whose action does
                            // nothing; every other state dismisses whatever snackbar is up,
                            // including a sync warning.
                            if (state == NetworkInfo.State.DISCONNECTED) {
                                showSnackbar("Offline", "Dismiss", () -> {
                                });
                            } else {
                                dismissSnackbar();
                            }
                        })
        );

        // Each emitted list of request statuses goes to processRequestStatusChange; it shares the
        // single snackbar with the network observer, so the latest emission from either decides
        // what is shown.
        rxDisposable.add(
                tpApiService.observeRequestStatus().subscribe(this::processRequestStatusChange)
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        scopedBus.paused();
        rxDisposable.clear();
    }

    /**
     * Returns null before onCreate has run and after onDestroy.
     */
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    /**
     * Hooks for an activity that hosts React screens: they pass its resume, pause and destroy to
     * the application's React instance, with the activity as back handler when it is one.
     */
    protected void onHostResume() {
        // A subclass that does not implement DefaultHardwareBackBtnHandler passes null as the back
        // handler.
        ReactHostKt.getReactInstanceManager(this).onHostResume(this,
                this instanceof DefaultHardwareBackBtnHandler ? (DefaultHardwareBackBtnHandler) this : null);
    }

    protected void onHostPause() {
        ReactHostKt.getReactInstanceManager(this).onHostPause(this);
    }

    protected void onHostDestroy() {
        ReactHostKt.getReactInstanceManager(this).onHostDestroy(this);
    }

    /**
     * Uses the activity's local class name as the source, which is what onDestroy logs for a
     * handler left running.
     */
    public <TState extends IState<TVisitor>, TVisitor> StateControllerEventHandler startStateController(
            StateController<TState> stateController,
            TVisitor controllerVisitor
    ) {
        return startStateController(stateController, controllerVisitor, getLocalClassName());
    }

    public <TState extends IState<TVisitor>, TVisitor> StateControllerEventHandler startStateController(
            StateController<TState> stateController,
            TVisitor controllerVisitor,
            String source
    ) {
        // The handler is recorded before it starts so onDestroy can still stop it; callers should
        // keep the returned handler for stopStateController.
        final StateControllerEventHandler eventHandler = new StateControllerEventHandler(logger, source);
        stateControllerEventHandlers.add(eventHandler);
        eventHandler.start(this, stateController, controllerVisitor);
        return eventHandler;
    }

    /**
     * A null handler is only logged; a handler not in the list is ignored, so stopping the same
     * handler twice calls stop() once.
     */
    public void stopStateController(StateControllerEventHandler eventHandler) {
        if (eventHandler == null) {
            logger.w("stopStateController called with null handler. Offending activity: %s", getLocalClassName());
        } else if (stateControllerEventHandlers.remove(eventHandler)) {
            eventHandler.stop();
        }
    }

    /**
     * The view lookup runs only while contentView is unset; after that the cached view is reused.
     * If neither view is found, nothing is shown and the next call tries again.
     */
    protected void showSnackbar(String snackbarText, String actionText, final Action action) {
        if (contentView == null) {
            // try to find the coordinator layout
            contentView = this.findViewById(R.id.coordinator);
            if (contentView == null) {
                logger.i("Activity %s should have a CoordinatorLayout with @id/coordinator for maximum effect", getLocalClassName());
            }

            // failing that, just show the snackbar in the content layout if we can find it on the activity
            if (contentView == null) {
                contentView = this.findViewById(android.R.id.content);

                // should never happen
                if (contentView == null) {
                    logger.e("Unable to find content view for activity %s", getLocalClassName());
                    return;
                }
            }
        }

        showSnackbar(contentView, snackbarText, actionText, action);
    }

    /**
     * Any previous snackbar is dismissed first so only one is ever shown; LENGTH_INDEFINITE keeps
     * it up until it is dismissed or replaced.
     */
    protected void showSnackbar(View contentView, String snackbarText, String actionText, final Action action) {
        if (snackbar != null) {
            snackbar.dismiss();
        }

        snackbar = Snackbar.make(contentView, snackbarText, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionText, view -> {
                    try {
                        // Action.run may throw a checked exception; it is logged here rather than
                        // propagated into the click handler.
                        action.run();
                    } catch (Exception ex) {
                        logger.e(ex, "Error executing Snackbar action %s", ex.getMessage());
                    }
                })
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // swallow this callback - we don't use it but may.
                    }

                    @Override
                    public void onShown(Snackbar snackbar) {
                        // swallow this callback - we don't use it but may.
                    }
                });

        snackbar.show();
    }

    /**
     * The reference is dropped even when the snackbar was not showing, so the next showSnackbar
     * starts fresh.
     */
    protected void dismissSnackbar() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }

        snackbar = null;
    }

    /**
     * Finds whether any request awaits retry. Example: three statuses, one AwaitingRetry, gives a
     * Sync Warning snackbar whose dialog text is formatted with 3, the size of the whole list; an
     * empty list or none awaiting retry dismisses the snackbar.
     */
    private void processRequestStatusChange(final List<RequestStatus> requestStatusList) {
        boolean awaitingRetryExists = false;
        for (final RequestStatus requestStatus : requestStatusList) {
            if (requestStatus.getState() == RequestStatus.State.AwaitingRetry) {
                awaitingRetryExists = true;
                break;
            }
        }

        logger.v("### Request status change. Total: %d  HasRetry: %s",
                requestStatusList.size(),
                awaitingRetryExists
        );

        if (awaitingRetryExists) {
            showSnackbar("Sync Warning", "Details", () -> dialogManager.showRetryCancelDialog(
                    getString(R.string.sync_warning),
                    getString(R.string.sync_warning_content, requestStatusList.size())));
        } else {
            dismissSnackbar();
        }
    }

    /**
     * Checks run in order: NullPointerException, then NoAthleteException, then non-HTTP errors,
     * then the HTTP code. The item and file-viewer screens are told apart by class name, as they
     * are not in the build yet. The analytics event is posted on every call, including calls that end up
     * showing nothing.
     */
    void showErrorDetails(final ErrorWithContext errorWithContext) {

        analytics.post(new AnalyticsEvent("ViewServerError"));

        Throwable throwable = errorWithContext.getThrowable();

        if (throwable instanceof NullPointerException) {
            displayCriticalErrorDialog();
            return;
        }

        if (throwable instanceof NoAthleteException) {
            displayConfirmationDialogWithLogout(R.string.no_athletes, R.string.coach_must_have_athlete);
            return;
        }

        // Any other non-HTTP error is shown only in developer mode and otherwise dropped silently.
        if (!(throwable instanceof HttpException)) {
            if (appSettings.isDeveloperMode()) {
                showGenericError(throwable);
            }
            return;
        }

        HttpException httpException = (HttpException) throwable;
        // Codes that return show their own dialog or nothing. Example: a 404 outside
        // PublicFileViewerActivity breaks out to the unknown-error dialog below, while a 403
        // outside the two named screens returns without showing anything.
        switch (httpException.code()) {
            case 503:
                displayConfirmationDialogWithLogout(R.string.service_unavailable, R.string.trainingpeaks_servers_unavailable);
                return;

            case 500:
                showConfirmationDialog(R.string.server_error, R.string.trainingpeaks_servers_returned_an_error);
                return;

            case 426:
                displayConfirmationDialogWithLogout(R.string.upgrade_required, R.string.upgrade_your_app);
                return;

            case 402:
                displayConfirmationDialogWithLogout(R.string.account_expired, R.string.renew_on_website);
                return;

            case 401:
                // Do not show connection error dialog. Should go back to the onboarding activity
                scopedBus.post(new CmdLogoutEvent());
                return;

            case 404:
                if ("PublicFileViewerActivity".equals(getClass().getSimpleName())) {
                    displayNotFoundDialog(R.string.workout_not_found, R.string.no_file_data_for_workout);
                    return;
                }
                break;
            case 403:
                if ("WorkoutItemActivity".equals(getClass().getSimpleName())) {
                    // The HTTP method of the failed request picks the message: DELETE and PUT each
                    // get a locked-workout dialog, and any other method shows nothing.
                    final String method = httpException.response().raw().request().method();
                    if (method.equals("DELETE")) {
                        showConfirmationDialog(R.string.workout_locked_title, R.string.unable_to_delete_locked_workout);
                        return;
                    }

                    if (method.equals("PUT")) {
                        showConfirmationDialog(R.string.workout_locked_title, R.string.unable_to_update_locked_workout);
                    }
                    return;
                }
                if ("PublicFileViewerActivity".equals(getClass().getSimpleName())) {
                    displayNotFoundDialog(R.string.public_workout_not_found, R.string.public_workout_not_found_message);
                }
                return;
            case 400:
                // On the item screens a 400 uses the dialog whose OK refreshes data and returns to
                // MainActivity; other screens get a plain bad-request confirmation.
                if ("WorkoutItemActivity".equals(getClass().getSimpleName())) {
                    displayBadRequestDialog(R.string.workout_not_found, R.string.workout_not_found_message);
                    return;
                }
                if ("MetricItemActivity".equals(getClass().getSimpleName())) {
                    displayBadRequestDialog(R.string.metric_not_found, R.string.metric_not_found_message);
                    return;
                }
                showConfirmationDialog(R.string.bad_request, R.string.the_server_received_a_bad_request_please_try_again);
                return;

            default:
                break;
        }

        // Reached by codes handled in the default branch and by the 404 case that falls through.
        showConfirmationDialog(R.string.error, R.string.the_server_returned_an_unknown_error);
    }

    /**
     * Used for non-HTTP errors in developer mode; the dialog body is the throwable's own message.
     */
    protected void showGenericError(final Throwable throwable) {
        dismissProgressDialog();
        showConfirmationDialog(R.string.error, throwable.getMessage());
    }

    /**
     * Like the other display methods, it builds a dialog with no cancel button that cannot be
     * cancelled, so OK is the only way out, and its tag is the handler field's name so onCreate
     * can reattach that handler.
     */
    private void displayCriticalErrorDialog() {
        if (!isFinishing()) {
            confirmationDialog = new ConfirmationDialogFragment.Builder()
                    .titleResourceId(R.string.critical_error)
                    .contentResourceId(R.string.please_restart_trainingpeaks)
                    .showCancelButton(false)
                    .build();
            confirmationDialog.setEventHandler(confirmationEventHandlerWithAppExit);
            confirmationDialog.setCancelable(false);
            confirmationDialog.show(fragmentManager, "confirmationEventHandlerWithAppExit");
        }
    }

    private void displayNotFoundDialog(final int titleResourceId, final int messageResourceId) {
        if (!isFinishing()) {
            confirmationDialog = new ConfirmationDialogFragment.Builder()
                    .titleResourceId(titleResourceId)
                    .contentResourceId(messageResourceId)
                    .showCancelButton(false)
                    .build();
            confirmationDialog.setEventHandler(confirmationEventHandlerWithFinishActivity);
            confirmationDialog.setCancelable(false);
            confirmationDialog.show(fragmentManager, "confirmationEventHandlerWithFinishActivity");
        }
    }

    private void displayBadRequestDialog(final int titleResourceId, final int messageResourceId) {
        if (!isFinishing()) {
            confirmationDialog = new ConfirmationDialogFragment.Builder()
                    .titleResourceId(titleResourceId)
                    .contentResourceId(messageResourceId)
                    .showCancelButton(false)
                    .build();
            confirmationDialog.setEventHandler(confirmationEventHandlerWithLaunchMainActivityEventHandler);
            confirmationDialog.setCancelable(false);
            confirmationDialog.show(fragmentManager, "confirmationEventHandlerWithLaunchMainActivityEventHandler");
        }
    }

    private void displayConfirmationDialogWithLogout(final int titleResourceId, final int messageResourceId) {
        if (!isFinishing()) {
            confirmationDialog = new ConfirmationDialogFragment.Builder()
                    .titleResourceId(titleResourceId)
                    .contentResourceId(messageResourceId)
                    .showCancelButton(false)
                    .build();
            confirmationDialog.setEventHandler(confirmationEventHandlerWithLogout);
            confirmationDialog.setCancelable(false);
            confirmationDialog.show(fragmentManager, "confirmationEventHandlerWithLogout");
        }
    }

    /**
     * Shared by show() and by the lookup in onCreate, so a recreated activity finds its progress
     * dialog.
     */
    private static final String PROGRESS_DIALOG_TAG = "progress";

    public void showProgressDialog(final int titleResourceId, final int messageStringResourceId) {
        showProgressDialog(ProgressDialogFragment.newInstance(titleResourceId, getString(messageStringResourceId)));
    }

    public void showProgressDialog(final String title, final String message) {
        showProgressDialog(ProgressDialogFragment.newInstance(title, message));
    }

    /**
     * dismissProgressDialog always leaves the field null, so the new dialog replaces any old one;
     * nothing happens while the activity is finishing.
     */
    private void showProgressDialog(final DialogFragment progressDialog) {
        if (!isFinishing()) {
            dismissProgressDialog();
            if (this.progressDialog == null) {
                this.progressDialog = progressDialog;
                this.progressDialog.show(fragmentManager, PROGRESS_DIALOG_TAG);
            }
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // dismissAllowingStateLoss does not throw when called after the activity's state has
            // been saved, unlike dismiss.
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    public void showConfirmationDialog(final int titleResourceId, final int contentResourceId) {
        showConfirmationDialog(getString(titleResourceId), getString(contentResourceId));
    }

    public void showConfirmationDialog(final int titleResourceId, final String message) {
        showConfirmationDialog(getString(titleResourceId), message);
    }

    /**
     * While a confirmation is open, further requests are dropped rather than queued; for example,
     * two 500 errors in a row show a single dialog. The plain handler clears the field on either
     * button.
     */
    public void showConfirmationDialog(final String title, final String message) {
        if (!isFinishing()) {
            if (confirmationDialog != null) {
                return;
            }
            confirmationDialog = new ConfirmationDialogFragment.Builder()
                    .titleMessage(title)
                    .contentMessage(message)
                    .showCancelButton(false)
                    .build();
            confirmationDialog.setEventHandler(confirmationEventHandler);
            confirmationDialog.show(fragmentManager, "confirmationEventHandler");
        }
    }

    /**
     * The flags open the welcome flow in a fresh task, and CLEAR_TASK also empties the existing
     * task unless this is MainActivity; then this activity finishes.
     */
    protected void onLogoutCommand(final CmdLogoutEvent logout) {
        // The welcome flow (AppActivity) is the destination; it is no ActivityBase, so it never
        // gets here.
        Intent intent = new Intent(ActivityBase.this, AppActivity.class);
        boolean deferStartingMainActivity = this instanceof MainActivity;
        intent.setFlags(deferStartingMainActivity ?
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP :
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );

        startActivity(intent);
        finish();
    }

    /**
     * Static so non-activity contexts can call it; NEW_TASK is needed to start an activity from a
     * context that is not an activity, and CLEAR_TOP reuses an existing MainActivity by closing
     * whatever sits above it.
     */
    public static void launchMainActivity(Context context) {
        // Does nothing when called from the welcome flow or from MainActivity itself.
        if ((context instanceof AppActivity) || (context instanceof MainActivity)) {
            return;
        }

        Intent mainActivityIntent = new Intent(context, MainActivity.class);
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mainActivityIntent);
    }

    protected void navigateUp() {
        // The parent comes from the parent activity declared for this activity in the manifest;
        // without one the result is null and the navigation is skipped.
        final Intent upIntent = NavUtils.getParentActivityIntent(this);

        if (upIntent == null) {
            logger.w(new IllegalStateException("Intent upIntent unexpectedly null in ActivityBase.navigateUp.  Recovering by skipping navigation event."));
            return;
        }

        // The task is also rebuilt when this activity is the task root, since otherwise there is
        // no parent in the stack to return to.
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            //This activity is NOT part of this app's task, so create a new task
            //when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        } else {
            //This activity is part of this app's task, so simply
            //navigate up to the logical parent activity.
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    /**
     * Hides the soft keyboard
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            view.clearFocus();
        }
    }

    /**
     * Only asks the input method to show when no view has focus; with a focused view it does
     * nothing.
     */
    public void showKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Returns true when the prompt is shown and false when the settings say not to prompt yet.
     */
    public boolean showRateAppPrompt(final User user) {

        // Throttling of the prompt is handled by the app settings
        if (!appSettings.shouldPromptUserToRateApp()) {
            return false;
        }

        final Dialog dialog = new Dialog(ActivityBase.this);
        Window window = dialog.getWindow();

        if (window != null) {
            // requestFeature must be called before the dialog's content is set, which happens
            // further down.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } else {
            logger.w(new IllegalStateException("Window unexpectedly null in ActivityBase.showRateAppPrompt.  Recovering by not requesting FEATURE_NO_TITLE."));
        }

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent because the dialog receives it through setContentView.
        View contentView = layoutInflater.inflate(R.layout.rate_app_layout, null);

        contentView.findViewById(R.id.button_rate_app).setOnClickListener(view -> {
            final String APP_PNAME = getPackageName();
            final Uri uri = Uri.parse("market://details?id=" + APP_PNAME);
            final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Opens the store app by its URI scheme; if no app can handle that, the store web page
            // is opened instead.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + APP_PNAME)));
            }
            // Rating, reporting a problem and never-again all push the prompt date out; only
            // remind-later resets the start date to now.
            appSettings.moveRateAppDateForNoPrompting();
            dialog.dismiss();
        });

        contentView.findViewById(R.id.button_report_problem).setOnClickListener(view -> {
            // The ticket screen (zendesk.SubmitTicketActivity) is named by class.
            Intent intent = new Intent().setClassName(ActivityBase.this, "com.valrevio.trainingpeaks.zendesk.SubmitTicketActivity");
            intent.putExtra("NAME", user.getDisplayName());
            intent.putExtra("EMAIL", user.getEmail());
            intent.putExtra("USERNAME", user.getUserName());
            // The user type is sent as its enum ordinal, so reordering that enum changes the
            // number the ticket screen receives.
            intent.putExtra("USER_TYPE", user.getUserType().ordinal());
            intent.putExtra("USER_ID", user.getUserId());
            // For an athlete the coached flag is read from the first entry of the athletes list;
            // any other user sends false.
            if (user.isAthlete()) {
                intent.putExtra("IS_COACHED",
                        user.getAthletes().get(0).isCoached()
                );
            } else {
                intent.putExtra("IS_COACHED", false);
            }
            startActivity(intent);
            appSettings.moveRateAppDateForNoPrompting();
            dialog.dismiss();
        });

        contentView.findViewById(R.id.button_remind_later).setOnClickListener(view -> {
            appSettings.setRateAppStartDate(DateTime.now());
            dialog.dismiss();
        });

        contentView.findViewById(R.id.button_never_again).setOnClickListener(view -> {
            appSettings.moveRateAppDateForNoPrompting();
            dialog.dismiss();
        });

        dialog.setContentView(contentView);
        dialog.show();

        return true;
    }

    private void initViewModelObservers(@Nonnull final WorkoutSaveEventViewModel viewModel) {
        viewModel.getSaveEvent().observe(this, workout -> {
            if (workout != null) {
                dialogDismissCallbackHandler.updateWorkout(workout, (updatedWorkout) -> {
                }, (throwable) -> {
                });
            }
        });
    }

    /**
     * Overridable hooks that the plain confirmation handler calls after OK or cancel; both do
     * nothing here.
     */
    protected void onConfirmationOk() {

    }

    protected void onConfirmationCanceled() {
    }

    private final Object eventBusHandlers = new Object() {

        @Subscribe
        public void logoutCommand(final CmdLogoutEvent logoutCommand) {
            ActivityBase.this.onLogoutCommand(logoutCommand);
        }
    };

    /**
     * Used by showConfirmationDialog; both buttons clear confirmationDialog so the next request
     * can show a dialog again.
     */
    private final ConfirmationDialogFragment.ConfirmationEventHandler confirmationEventHandler =
            new ConfirmationDialogFragment.ConfirmationEventHandler() {
                @Override
                public void onOkClicked() {
                    confirmationDialog = null;
                    ActivityBase.this.onConfirmationOk();
                }

                @Override
                public void onCancelClicked() {
                    confirmationDialog = null;
                    ActivityBase.this.onConfirmationCanceled();
                }
            };

    /**
     * OK posts a logout command on the bus, which comes back through eventBusHandlers to
     * onLogoutCommand.
     */
    private final ConfirmationDialogFragment.ConfirmationEventHandler confirmationEventHandlerWithLogout =
            new ConfirmationDialogFragment.ConfirmationEventHandler() {
                @Override
                public void onOkClicked() {
                    confirmationDialog = null;
                    scopedBus.post(new CmdLogoutEvent());
                }

                @Override
                public void onCancelClicked() {
                }
            };

    /**
     * OK asks for a data refresh, then opens MainActivity unless this is already the welcome flow
     * or MainActivity.
     */
    private final ConfirmationDialogFragment.ConfirmationEventHandler confirmationEventHandlerWithLaunchMainActivityEventHandler =
            new ConfirmationDialogFragment.ConfirmationEventHandler() {
                @Override
                public void onOkClicked() {
                    confirmationDialog = null;
                    scopedBus.post(new CmdDataRefreshRequestedEvent());
                    launchMainActivity(ActivityBase.this);
                }

                @Override
                public void onCancelClicked() {
                }
            };

    /**
     * OK ends the whole process, not just this activity.
     */
    private final ConfirmationDialogFragment.ConfirmationEventHandler confirmationEventHandlerWithAppExit =
            new ConfirmationDialogFragment.ConfirmationEventHandler() {
                @Override
                public void onOkClicked() {
                    confirmationDialog = null;
                    System.exit(0);
                }

                @Override
                public void onCancelClicked() {
                }
            };

    /**
     * OK closes only this activity.
     */
    private final ConfirmationDialogFragment.ConfirmationEventHandler confirmationEventHandlerWithFinishActivity =
            new ConfirmationDialogFragment.ConfirmationEventHandler() {
                @Override
                public void onOkClicked() {
                    confirmationDialog = null;
                    finish();
                }

                @Override
                public void onCancelClicked() {
                }
            };

    /**
     * Returns null when there is no intent, no extras, no value under the key, or a value of
     * another type; Class.cast throws ClassCastException on a mismatch, which is caught. Example:
     * key holding an Integer, type String.class gives null.
     */
    protected <T> T getLegacyArgs(@Nonnull final Class<T> type, @Nonnull final String key) {
        Intent intent = this.getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }
        Serializable value = null;
        if (bundle != null) {
            value = bundle.getSerializable(key);
        }

        T result = null;

        try {
            result = type.cast(value);
        } catch (ClassCastException ex) {
            // If the cast fails just return null
        }
        return result;
    }
}
