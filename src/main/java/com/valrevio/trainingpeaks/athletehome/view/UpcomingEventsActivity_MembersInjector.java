/*
 * Fills the dependency fields of an UpcomingEventsActivity instance for Dagger. Twelve providers
 * are captured at construction, either directly or through the static create method. injectMembers
 * then pulls one value from each provider and writes it into the activity. It first sets the ten
 * fields declared on the activity base type through ActivityBase_MembersInjector, then the
 * activity's own event navigator and view model through the two static helpers below. Nothing is
 * cached between calls, so each injection asks every provider again.
 */
package com.valrevio.trainingpeaks.athletehome.view;

import androidx.fragment.app.FragmentManager;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.athletehome.viewmodel.events.UpcomingEventsViewModel;
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts;
import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.navigation.EventNavigator;
import com.valrevio.trainingpeaks.core.rxdatamodel.DialogDismissCallbackHandler;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingEventsActivity_MembersInjector implements MembersInjector<UpcomingEventsActivity> {
  /**
   * Providers for the ten base-activity dependencies. Their order here matches the constructor
   * parameters and the order of the writes in injectMembers.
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

  /**
   * Providers for the two fields that UpcomingEventsActivity declares itself rather than
   * inheriting from the base type.
   */
  private final Provider<EventNavigator> eventNavigatorProvider;

  private final Provider<UpcomingEventsViewModel> viewModelProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public UpcomingEventsActivity_MembersInjector(Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider, Provider<ScopedBus> scopedBusProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<TpApiService> tpApiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<EventNavigator> eventNavigatorProvider,
      Provider<UpcomingEventsViewModel> viewModelProvider) {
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
    this.eventNavigatorProvider = eventNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that passes every provider to the constructor unchanged and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<UpcomingEventsActivity> create(
      Provider<ActivityAlerts> alertsProvider, Provider<Logger> loggerProvider,
      Provider<ScopedBus> scopedBusProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<EventNavigator> eventNavigatorProvider,
      Provider<UpcomingEventsViewModel> viewModelProvider) {
    return new UpcomingEventsActivity_MembersInjector(
        alertsProvider,
        loggerProvider,
        scopedBusProvider,
        networkStatusProvider,
        tpApiServiceProvider,
        fragmentManagerProvider,
        appSettingsProvider,
        analyticsProvider,
        dialogManagerProvider,
        dialogDismissCallbackHandlerProvider,
        eventNavigatorProvider,
        viewModelProvider);
  }

  /**
   * Writes the base-type fields before the subclass fields, so when the view model is set the
   * activity already holds its logger, bus, settings and other shared services. Each provider's
   * get runs once per call, and whether that yields a fresh or a shared object depends on that
   * provider's own binding.
   */
  @Override
  public void injectMembers(UpcomingEventsActivity instance) {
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
    injectEventNavigator(instance, eventNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The static form
   * lets a caller set just this one field without building the whole injector.
   */
  public static void injectEventNavigator(UpcomingEventsActivity instance,
      EventNavigator eventNavigator) {
    instance.eventNavigator = eventNavigator;
  }

  /**
   * Assigns the view model field directly in the same way; injectMembers calls this last, after
   * every other field is set.
   */
  public static void injectViewModel(UpcomingEventsActivity instance,
      UpcomingEventsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
