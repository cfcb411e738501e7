/*
 * Supplies the AthleteHomeApi to the dependency graph by asking PerformanceInsightsModule to build
 * it from four inputs: app settings, version info, an OkHttpClient and a Retrofit
 * CallAdapter.Factory. A caller obtains an instance through create, which only stores the
 * providers. Each get then pulls one value from every provider and passes them, with the module,
 * to the static provideAthleteHomeApi, which forwards them to the module and rejects a null
 * result.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.di;

import com.valrevio.common.core.model.VersionInfo;
import com.valrevio.trainingpeaks.athletehome.domain.data.AthleteHomeApi;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;

public final class PerformanceInsightsModule_ProvideAthleteHomeApiFactory implements Factory<AthleteHomeApi> {
  /**
   * The module instance whose provideAthleteHomeApi method does the actual building; get passes it
   * into the static method on every call.
   */
  private final PerformanceInsightsModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<VersionInfo> versionInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private PerformanceInsightsModule_ProvideAthleteHomeApiFactory(PerformanceInsightsModule module,
      Provider<AppSettings> appSettingsProvider, Provider<VersionInfo> versionInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.versionInfoProvider = versionInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public AthleteHomeApi get() {
    // Nothing is cached here: every call fetches all four inputs again and runs the module method
    // again, so whether the same API object comes back depends on the providers and on whatever
    // wraps this factory.
    return provideAthleteHomeApi(module, appSettingsProvider.get(), versionInfoProvider.get(), okHttpClientProvider.get(), callAdapterFactoryProvider.get());
  }

  public static PerformanceInsightsModule_ProvideAthleteHomeApiFactory create(
      PerformanceInsightsModule module, Provider<AppSettings> appSettingsProvider,
      Provider<VersionInfo> versionInfoProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new PerformanceInsightsModule_ProvideAthleteHomeApiFactory(module, appSettingsProvider, versionInfoProvider, okHttpClientProvider, callAdapterFactoryProvider);
  }

  public static AthleteHomeApi provideAthleteHomeApi(PerformanceInsightsModule instance,
      AppSettings appSettings, VersionInfo versionInfo, OkHttpClient okHttpClient,
      CallAdapter.Factory callAdapterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAthleteHomeApi(appSettings, versionInfo, okHttpClient, callAdapterFactory));
  }
}
