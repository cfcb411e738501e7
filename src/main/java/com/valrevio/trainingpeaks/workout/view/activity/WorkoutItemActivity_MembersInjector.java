/*
 * Fills the dependency fields of a WorkoutItemActivity by taking one value from each of eighteen
 * javax.inject Providers and writing it into the activity. The constructor, or the static create
 * factory, captures the providers. injectMembers then calls get() on each provider in a fixed
 * order. It hands the first ten values to ActivityBase_MembersInjector for the base-class members
 * and the last eight to this class's static inject methods, which assign fields of
 * WorkoutItemActivity directly. The injector keeps no state besides the providers, so one instance
 * can fill any number of activities.
 */
package com.valrevio.trainingpeaks.workout.view.activity;

import androidx.fragment.app.FragmentManager;

import com.valrevio.trainingpeaks.core.util.JsonUtils;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.common.core.model.VersionInfo;
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts;
import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.activity.ActivityNavUtils;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.rxdatamodel.DialogDismissCallbackHandler;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.core.util.WorkoutDescriptionStringBuilder;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.workout.view.WorkoutItemLegacyArgsUtils;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutItemActivity_MembersInjector implements MembersInjector<WorkoutItemActivity> {
  /**
   * The first ten providers, from alertsProvider through dialogDismissCallbackHandlerProvider,
   * feed members set by ActivityBase_MembersInjector, and are read only inside injectMembers.
   */
  private final Provider<ActivityAlerts> alertsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider;

  private final Provider<VersionInfo> versionInfoProvider;

  /**
   * This is a second, separate AppSettings provider that feeds this class's injectAppSettings,
   * while appSettingsProvider feeds the base injector's injectAppSettings, so the two must not be
   * swapped in the argument lists.
   */
  private final Provider<AppSettings> appSettingsProvider2;

  private final Provider<JsonUtils> jsonUtilsProvider;

  private final Provider<WorkoutDescriptionStringBuilder> workoutDescriptionBuilderProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<WorkoutViewModel> workoutViewModelProvider;

  private final Provider<ActivityNavUtils> navUtilsProvider;

  private final Provider<WorkoutItemLegacyArgsUtils> argsUtilsProvider;

  /**
   * Stores each provider as given, with no null checks, so a null provider fails with a
   * NullPointerException only when injectMembers calls its get(). The two AppSettings parameters
   * share a type, so the compiler cannot catch them being passed in the wrong order.
   */
  public WorkoutItemActivity_MembersInjector(Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider, Provider<ScopedBus> scopedBusProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<TpApiService> tpApiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<VersionInfo> versionInfoProvider, Provider<AppSettings> appSettingsProvider2,
      Provider<JsonUtils> jsonUtilsProvider,
      Provider<WorkoutDescriptionStringBuilder> workoutDescriptionBuilderProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<WorkoutViewModel> workoutViewModelProvider,
      Provider<ActivityNavUtils> navUtilsProvider,
      Provider<WorkoutItemLegacyArgsUtils> argsUtilsProvider) {
    this.alertsProvider = alertsProvider;
    this.loggerProvider = loggerProvider;
    this.scopedBusProvider = scopedBusProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogDismissCallbackHandlerProvider = dialogDismissCallbackHandlerProvider;
    this.versionInfoProvider = versionInfoProvider;
    this.appSettingsProvider2 = appSettingsProvider2;
    this.jsonUtilsProvider = jsonUtilsProvider;
    this.workoutDescriptionBuilderProvider = workoutDescriptionBuilderProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.workoutViewModelProvider = workoutViewModelProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.argsUtilsProvider = argsUtilsProvider;
  }

  /**
   * Forwards all eighteen providers, in the same order, to the constructor and returns the result
   * typed as Dagger's MembersInjector interface.
   */
  public static MembersInjector<WorkoutItemActivity> create(
      Provider<ActivityAlerts> alertsProvider, Provider<Logger> loggerProvider,
      Provider<ScopedBus> scopedBusProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<TpApiService> tpApiServiceProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<VersionInfo> versionInfoProvider, Provider<AppSettings> appSettingsProvider2,
      Provider<JsonUtils> jsonUtilsProvider,
      Provider<WorkoutDescriptionStringBuilder> workoutDescriptionBuilderProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<WorkoutViewModel> workoutViewModelProvider,
      Provider<ActivityNavUtils> navUtilsProvider,
      Provider<WorkoutItemLegacyArgsUtils> argsUtilsProvider) {
    return new WorkoutItemActivity_MembersInjector(alertsProvider, loggerProvider, scopedBusProvider, networkStatusProvider, tpApiServiceProvider, fragmentManagerProvider, appSettingsProvider, analyticsProvider, dialogManagerProvider, dialogDismissCallbackHandlerProvider, versionInfoProvider, appSettingsProvider2, jsonUtilsProvider, workoutDescriptionBuilderProvider, stateManagerProvider, workoutViewModelProvider, navUtilsProvider, argsUtilsProvider);
  }

  @Override
  public void injectMembers(WorkoutItemActivity instance) {
    // Base-class members are set first, then the members of WorkoutItemActivity. Each provider's
    // get() runs exactly once per call, and whether it returns a new or a shared object depends on
    // how that Provider is bound. If a get() throws, the remaining fields stay unset.
    ActivityBase_MembersInjector.injectAlerts(instance, alertsProvider.get());
    ActivityBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    ActivityBase_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ActivityBase_MembersInjector.injectTpApiService(instance, tpApiServiceProvider.get());
    ActivityBase_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ActivityBase_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ActivityBase_MembersInjector.injectDialogDismissCallbackHandler(instance, dialogDismissCallbackHandlerProvider.get());
    injectVersionInfo(instance, versionInfoProvider.get());
    // Uses the second AppSettings provider and runs after
    // ActivityBase_MembersInjector.injectAppSettings has already received the value from the
    // first.
    injectAppSettings(instance, appSettingsProvider2.get());
    injectJsonUtils(instance, jsonUtilsProvider.get());
    injectWorkoutDescriptionBuilder(instance, workoutDescriptionBuilderProvider.get());
    injectStateManager(instance, stateManagerProvider.get());
    // The activity receives whatever WorkoutViewModel this binding yields, through the provider
    // like every other member.
    injectWorkoutViewModel(instance, workoutViewModelProvider.get());
    injectNavUtils(instance, navUtilsProvider.get());
    injectArgsUtils(instance, argsUtilsProvider.get());
  }

  /**
   * Each static inject method assigns one field on the activity without checks, so a null argument
   * leaves that field null. Because they are public and static, they can be called on an activity
   * without building an injector.
   */
  public static void injectVersionInfo(WorkoutItemActivity instance, VersionInfo versionInfo) {
    instance.versionInfo = versionInfo;
  }

  public static void injectAppSettings(WorkoutItemActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectJsonUtils(WorkoutItemActivity instance, JsonUtils jsonUtils) {
    instance.jsonUtils = jsonUtils;
  }

  public static void injectWorkoutDescriptionBuilder(WorkoutItemActivity instance,
      WorkoutDescriptionStringBuilder workoutDescriptionBuilder) {
    instance.workoutDescriptionBuilder = workoutDescriptionBuilder;
  }

  public static void injectStateManager(WorkoutItemActivity instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectWorkoutViewModel(WorkoutItemActivity instance,
      WorkoutViewModel workoutViewModel) {
    instance.workoutViewModel = workoutViewModel;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so calling
   * injectMembers twice on one activity replaces every member with a fresh get() result.
   */
  public static void injectNavUtils(WorkoutItemActivity instance, ActivityNavUtils navUtils) {
    instance.navUtils = navUtils;
  }

  /**
   * This is the last step of injectMembers; once it returns, all eighteen members have been
   * assigned.
   */
  public static void injectArgsUtils(WorkoutItemActivity instance,
      WorkoutItemLegacyArgsUtils argsUtils) {
    instance.argsUtils = argsUtils;
  }
}
