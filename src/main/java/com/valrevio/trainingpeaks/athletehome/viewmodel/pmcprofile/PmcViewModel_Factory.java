/*
 * Combines the four dependencies that are resolved by injection with the basic tease message,
 * which the caller supplies, to build PmcViewModel instances. The providers are stored when the
 * factory is created and queried only inside get(), so each dependency is resolved per instance
 * built.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile;

import android.content.Context;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.premiumdemarcation.viewmodel.UpgradeMessageViewModelFactory;

import dagger.internal.Provider;

/**
 * Builds a PmcViewModel from its injected dependencies and the basic tease message given at call
 * time; each get() call creates a new instance.
 */
public final class PmcViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<PmcNavigator> pmcNavigatorProvider;

  private final Provider<UpgradeMessageViewModelFactory> upgradeMessageViewModelFactoryProvider;

  /**
   * The constructor is private, so create() is the only way to obtain a factory.
   */
  private PmcViewModel_Factory(Provider<Context> contextProvider,
      Provider<RxDataModel> rxDataModelProvider, Provider<PmcNavigator> pmcNavigatorProvider,
      Provider<UpgradeMessageViewModelFactory> upgradeMessageViewModelFactoryProvider) {
    this.contextProvider = contextProvider;
    this.rxDataModelProvider = rxDataModelProvider;
    this.pmcNavigatorProvider = pmcNavigatorProvider;
    this.upgradeMessageViewModelFactoryProvider = upgradeMessageViewModelFactoryProvider;
  }

  /**
   * Each provider's get() runs once per call. Whether it returns a shared object depends on that
   * provider's scope.
   */
  public PmcViewModel get(String basicTeaseMessage) {
    return newInstance(contextProvider.get(), rxDataModelProvider.get(), pmcNavigatorProvider.get(), upgradeMessageViewModelFactoryProvider.get(), basicTeaseMessage);
  }

  public static PmcViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RxDataModel> rxDataModelProvider, Provider<PmcNavigator> pmcNavigatorProvider,
      Provider<UpgradeMessageViewModelFactory> upgradeMessageViewModelFactoryProvider) {
    return new PmcViewModel_Factory(contextProvider, rxDataModelProvider, pmcNavigatorProvider, upgradeMessageViewModelFactoryProvider);
  }

  /**
   * Builds directly from given dependencies without using any provider. get() goes through this
   * method.
   */
  public static PmcViewModel newInstance(Context context, RxDataModel rxDataModel,
      PmcNavigator pmcNavigator, UpgradeMessageViewModelFactory upgradeMessageViewModelFactory,
      String basicTeaseMessage) {
    return new PmcViewModel(context, rxDataModel, pmcNavigator, upgradeMessageViewModelFactory, basicTeaseMessage);
  }
}
