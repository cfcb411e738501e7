/*
 * Supplies a MetricFormatterFactory by taking a Context and an RxDataModel from their providers
 * and passing both to TPMobileModule.provideMetricFormatterFactory. The constructor only stores
 * the providers, so neither dependency is resolved until get() runs.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.valrevio.trainingpeaks.core.formatters.metric.MetricFormatterFactory;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPMobileModule_ProvideMetricFormatterFactoryFactory
    implements Factory<MetricFormatterFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  public TPMobileModule_ProvideMetricFormatterFactoryFactory(
      Provider<Context> contextProvider, Provider<RxDataModel> rxDataModelProvider) {
    this.contextProvider = contextProvider;
    this.rxDataModelProvider = rxDataModelProvider;
  }

  @Override
  public MetricFormatterFactory get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // RxDataModel provider on every call.
    return provideMetricFormatterFactory(contextProvider.get(), rxDataModelProvider.get());
  }

  public static TPMobileModule_ProvideMetricFormatterFactoryFactory create(
      Provider<Context> contextProvider, Provider<RxDataModel> rxDataModelProvider) {
    return new TPMobileModule_ProvideMetricFormatterFactoryFactory(contextProvider, rxDataModelProvider);
  }

  public static MetricFormatterFactory provideMetricFormatterFactory(Context context, RxDataModel rxDataModel) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning the null.
    return Preconditions.checkNotNullFromProvides(TPMobileModule.provideMetricFormatterFactory(context, rxDataModel));
  }
}
