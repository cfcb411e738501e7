/*
 * Builds RefreshHelper instances for Dagger: create wraps four providers, and each get call pulls
 * one value from every provider and passes them, in constructor order, to newInstance.
 */
package com.valrevio.trainingpeaks.main;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.core.util.NetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshHelper_Factory implements Factory<RefreshHelper> {
  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<Logger> loggerProvider;

  private RefreshHelper_Factory(Provider<RxDataModel> rxDataModelProvider,
      Provider<StateManager> stateManagerProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<Logger> loggerProvider) {
    this.rxDataModelProvider = rxDataModelProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RefreshHelper get() {
    // The providers are queried on every call, so whether the four dependencies are shared or
    // fresh depends on how those providers scope them; the argument order must match the
    // RefreshHelper constructor.
    return newInstance(rxDataModelProvider.get(), stateManagerProvider.get(), networkUtilProvider.get(), loggerProvider.get());
  }

  public static RefreshHelper_Factory create(Provider<RxDataModel> rxDataModelProvider,
      Provider<StateManager> stateManagerProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<Logger> loggerProvider) {
    return new RefreshHelper_Factory(rxDataModelProvider, stateManagerProvider, networkUtilProvider, loggerProvider);
  }

  /**
   * Static path that skips the providers, so callers can supply dependencies they already built.
   */
  public static RefreshHelper newInstance(RxDataModel rxDataModel, StateManager stateManager,
      NetworkUtil networkUtil, Logger logger) {
    return new RefreshHelper(rxDataModel, stateManager, networkUtil, logger);
  }
}
