/*
 * Dagger Factory that creates a CommentsBridge around the RxDataModel supplied by an injected
 * provider.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.repos.calendarnote;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentsBridge_Factory implements Factory<CommentsBridge> {
  private final Provider<RxDataModel> rxDataModelProvider;

  private CommentsBridge_Factory(Provider<RxDataModel> rxDataModelProvider) {
    this.rxDataModelProvider = rxDataModelProvider;
  }

  /**
   * Each get reads the provider and builds a new bridge. Whether separate bridges share one
   * RxDataModel is decided by that provider's scope.
   */
  @Override
  public CommentsBridge get() {
    return newInstance(rxDataModelProvider.get());
  }

  public static CommentsBridge_Factory create(Provider<RxDataModel> rxDataModelProvider) {
    return new CommentsBridge_Factory(rxDataModelProvider);
  }

  public static CommentsBridge newInstance(RxDataModel rxDataModel) {
    return new CommentsBridge(rxDataModel);
  }
}
