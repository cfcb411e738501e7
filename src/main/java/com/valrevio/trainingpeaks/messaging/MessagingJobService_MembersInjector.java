/*
 * Sets MessagingJobService's package-private @Inject fields from three Providers. injectMembers
 * calls get() on each provider and hands the results to the static inject methods in logger,
 * appSettings, rxDataModel order. The static methods can also be called on their own with ready
 * instances. The class must stay in the service's package because it writes the fields directly.
 */
package com.valrevio.trainingpeaks.messaging;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingJobService_MembersInjector implements MembersInjector<MessagingJobService> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  public MessagingJobService_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RxDataModel> rxDataModelProvider) {
    this.loggerProvider = loggerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.rxDataModelProvider = rxDataModelProvider;
  }

  public static MembersInjector<MessagingJobService> create(
      Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RxDataModel> rxDataModelProvider) {
    return new MessagingJobService_MembersInjector(
        loggerProvider, appSettingsProvider, rxDataModelProvider);
  }

  @Override
  public void injectMembers(MessagingJobService instance) {
    // Each call fetches values from the providers, so whether instances are shared is decided by
    // the providers, not here.
    injectLogger(instance, loggerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectRxDataModel(instance, rxDataModelProvider.get());
  }

  public static void injectLogger(MessagingJobService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAppSettings(
      MessagingJobService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRxDataModel(
      MessagingJobService instance, RxDataModel rxDataModel) {
    instance.rxDataModel = rxDataModel;
  }
}
