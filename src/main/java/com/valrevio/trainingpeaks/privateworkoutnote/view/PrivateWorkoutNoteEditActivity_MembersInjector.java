/*
 * Sets the injectable fields of a PrivateWorkoutNoteEditActivity that already exists, using
 * fifteen providers. injectMembers first fills eleven base-class fields through the static setters
 * of ActivityBase_MembersInjector. It then fills the four fields the activity declares itself,
 * through this class's own static setters. Providers are asked for values only when injectMembers
 * runs, not when the injector is built.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.view;

import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.rxdatamodel.DialogDismissCallbackHandler;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an existing PrivateWorkoutNoteEditActivity: the base-class members, then its own.
 */
public final class PrivateWorkoutNoteEditActivity_MembersInjector implements MembersInjector<PrivateWorkoutNoteEditActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<ActivityAlerts> alertsProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * This is the common-util Logger; the trainingpeaks core Logger behind modernLogProvider shares
   * its simple name, so that one is written fully qualified.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider;

  private final Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider;

  private final Provider<Gson> jsonSerializerProvider;

  /**
   * A second AppSettings provider, for the activity's own appSettings field; the base class has
   * its own appSettings field, which is filled from appSettingsProvider, so both fields get set.
   */
  private final Provider<AppSettings> appSettings2Provider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<WorkoutTileViewModel> workoutTileViewModelProvider;

  /**
   * The parameter order is the order injectMembers uses: the eleven base-class providers first,
   * then the four for the activity's own fields. The two AppSettings providers have the same type,
   * so swapping them compiles without error.
   */
  public PrivateWorkoutNoteEditActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<ScopedBus> scopedBusProvider, Provider<TpApiService> tpApiServiceProvider, Provider<ActivityAlerts> alertsProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<NetworkStatus> networkStatusProvider, Provider<DialogManager> dialogManagerProvider, Provider<Logger> loggerProvider, Provider<AppSettings> appSettingsProvider, Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider, Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider, Provider<Gson> jsonSerializerProvider, Provider<AppSettings> appSettings2Provider, Provider<StateManager> stateManagerProvider, Provider<WorkoutTileViewModel> workoutTileViewModelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.scopedBusProvider = scopedBusProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.alertsProvider = alertsProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.loggerProvider = loggerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dialogDismissCallbackHandlerProvider = dialogDismissCallbackHandlerProvider;
    this.modernLogProvider = modernLogProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.appSettings2Provider = appSettings2Provider;
    this.stateManagerProvider = stateManagerProvider;
    this.workoutTileViewModelProvider = workoutTileViewModelProvider;
  }

  /**
   * Takes the same parameters as the constructor, in the same order; it only stores the providers
   * and asks none of them for a value.
   */
  public static MembersInjector<PrivateWorkoutNoteEditActivity> create(Provider<Analytics> analyticsProvider, Provider<ScopedBus> scopedBusProvider, Provider<TpApiService> tpApiServiceProvider, Provider<ActivityAlerts> alertsProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<NetworkStatus> networkStatusProvider, Provider<DialogManager> dialogManagerProvider, Provider<Logger> loggerProvider, Provider<AppSettings> appSettingsProvider, Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider, Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider, Provider<Gson> jsonSerializerProvider, Provider<AppSettings> appSettings2Provider, Provider<StateManager> stateManagerProvider, Provider<WorkoutTileViewModel> workoutTileViewModelProvider) {
    return new PrivateWorkoutNoteEditActivity_MembersInjector(analyticsProvider, scopedBusProvider, tpApiServiceProvider, alertsProvider, fragmentManagerProvider, networkStatusProvider, dialogManagerProvider, loggerProvider, appSettingsProvider, dialogDismissCallbackHandlerProvider, modernLogProvider, jsonSerializerProvider, appSettings2Provider, stateManagerProvider, workoutTileViewModelProvider);
  }

  /**
   * Base-class fields are set before the activity's own fields. Each provider's get() is called
   * here once, so one injection asks every provider once and assigns each field once.
   */
  @Override
  public void injectMembers(PrivateWorkoutNoteEditActivity instance) {
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    ActivityBase_MembersInjector.injectTpApiService(instance, tpApiServiceProvider.get());
    ActivityBase_MembersInjector.injectAlerts(instance, alertsProvider.get());
    ActivityBase_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ActivityBase_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ActivityBase_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ActivityBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBase_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    ActivityBase_MembersInjector.injectDialogDismissCallbackHandler(instance, dialogDismissCallbackHandlerProvider.get());
    ActivityBase_MembersInjector.injectModernLog(instance, modernLogProvider.get());
    // From here on the setters belong to this class and write fields declared on
    // PrivateWorkoutNoteEditActivity itself.
    injectJsonSerializer(instance, jsonSerializerProvider.get());
    // appSettings2Provider fills the activity's own appSettings field, the one named in the
    // signature annotation on injectAppSettings below; the inherited field was already filled from
    // appSettingsProvider above.
    injectAppSettings(instance, appSettings2Provider.get());
    injectStateManager(instance, stateManagerProvider.get());
    injectWorkoutTileViewModel(instance, workoutTileViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package and cannot be
   * private. The annotation names the exact field that this setter fills.
   */
  @dagger.internal.InjectedFieldSignature("com.valrevio.trainingpeaks.privateworkoutnote.view.PrivateWorkoutNoteEditActivity.jsonSerializer")
  public static void injectJsonSerializer(PrivateWorkoutNoteEditActivity instance, Gson jsonSerializer) {
    instance.jsonSerializer = jsonSerializer;
  }

  /**
   * Has the same name as the base-class setter but writes the subclass field named in its
   * annotation. Static calls are resolved by the class named at the call, so the two do not clash.
   */
  @dagger.internal.InjectedFieldSignature("com.valrevio.trainingpeaks.privateworkoutnote.view.PrivateWorkoutNoteEditActivity.appSettings")
  public static void injectAppSettings(PrivateWorkoutNoteEditActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @dagger.internal.InjectedFieldSignature("com.valrevio.trainingpeaks.privateworkoutnote.view.PrivateWorkoutNoteEditActivity.stateManager")
  public static void injectStateManager(PrivateWorkoutNoteEditActivity instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }

  @dagger.internal.InjectedFieldSignature("com.valrevio.trainingpeaks.privateworkoutnote.view.PrivateWorkoutNoteEditActivity.workoutTileViewModel")
  public static void injectWorkoutTileViewModel(PrivateWorkoutNoteEditActivity instance, WorkoutTileViewModel workoutTileViewModel) {
    instance.workoutTileViewModel = workoutTileViewModel;
  }
}
