/*
 * Dagger Factory that creates a CalendarNoteRepoBridge around the RxDataModel supplied by an
 * injected provider.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.repos.calendarnote;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarNoteRepoBridge_Factory implements Factory<CalendarNoteRepoBridge> {
  private final Provider<RxDataModel> rxDataModelProvider;

  private CalendarNoteRepoBridge_Factory(Provider<RxDataModel> rxDataModelProvider) {
    this.rxDataModelProvider = rxDataModelProvider;
  }

  /**
   * Each get asks the provider for the RxDataModel and builds a new bridge. Whether bridges share
   * one model depends on how that provider is scoped.
   */
  @Override
  public CalendarNoteRepoBridge get() {
    return newInstance(rxDataModelProvider.get());
  }

  public static CalendarNoteRepoBridge_Factory create(Provider<RxDataModel> rxDataModelProvider) {
    return new CalendarNoteRepoBridge_Factory(rxDataModelProvider);
  }

  public static CalendarNoteRepoBridge newInstance(RxDataModel rxDataModel) {
    return new CalendarNoteRepoBridge(rxDataModel);
  }
}
