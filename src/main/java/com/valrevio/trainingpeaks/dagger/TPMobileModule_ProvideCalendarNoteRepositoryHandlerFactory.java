/*
 * Builds a CalendarNoteRepositoryHandler each time get() is called. It asks the provider for an
 * RxDataModel and passes it to the static TPMobileModule method. If that method returns null,
 * Preconditions throws instead of handing null to the injection site.
 */
package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepositoryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TPMobileModule_ProvideCalendarNoteRepositoryHandlerFactory implements Factory<CalendarNoteRepositoryHandler> {
  private final Provider<RxDataModel> rxDataModelProvider;

  private TPMobileModule_ProvideCalendarNoteRepositoryHandlerFactory(
      Provider<RxDataModel> rxDataModelProvider) {
    this.rxDataModelProvider = rxDataModelProvider;
  }

  @Override
  public CalendarNoteRepositoryHandler get() {
    // The provider is called on every get(), so whether the model is shared or new depends on how
    // that provider is scoped.
    return provideCalendarNoteRepositoryHandler(rxDataModelProvider.get());
  }

  public static TPMobileModule_ProvideCalendarNoteRepositoryHandlerFactory create(
      Provider<RxDataModel> rxDataModelProvider) {
    return new TPMobileModule_ProvideCalendarNoteRepositoryHandlerFactory(rxDataModelProvider);
  }

  public static CalendarNoteRepositoryHandler provideCalendarNoteRepositoryHandler(RxDataModel model) {
    return Preconditions.checkNotNullFromProvides(TPMobileModule
        .provideCalendarNoteRepositoryHandler(model));
  }
}
