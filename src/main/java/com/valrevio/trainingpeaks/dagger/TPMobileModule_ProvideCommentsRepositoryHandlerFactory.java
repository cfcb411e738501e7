/*
 * Produces a CommentsRepositoryHandler on demand: an RxDataModel is fetched from the provider and
 * handed to TPMobileModule's static method. A null handler from that method throws rather than
 * being injected.
 */
package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepositoryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TPMobileModule_ProvideCommentsRepositoryHandlerFactory implements Factory<CommentsRepositoryHandler> {
  private final Provider<RxDataModel> rxDataModelProvider;

  private TPMobileModule_ProvideCommentsRepositoryHandlerFactory(
      Provider<RxDataModel> rxDataModelProvider) {
    this.rxDataModelProvider = rxDataModelProvider;
  }

  @Override
  public CommentsRepositoryHandler get() {
    return provideCommentsRepositoryHandler(rxDataModelProvider.get());
  }

  public static TPMobileModule_ProvideCommentsRepositoryHandlerFactory create(
      Provider<RxDataModel> rxDataModelProvider) {
    return new TPMobileModule_ProvideCommentsRepositoryHandlerFactory(rxDataModelProvider);
  }

  /**
   * This static entry point lets a component call the module directly without a factory object,
   * and it keeps the same null check.
   */
  public static CommentsRepositoryHandler provideCommentsRepositoryHandler(RxDataModel model) {
    return Preconditions.checkNotNullFromProvides(TPMobileModule.provideCommentsRepositoryHandler(model));
  }
}
