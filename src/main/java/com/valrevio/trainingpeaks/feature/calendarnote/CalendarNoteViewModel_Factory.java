/*
 * Supplies CalendarNoteViewModel to Dagger: get delegates to newInstance, which calls the
 * no-argument constructor, so every get builds a new view model.
 */
package com.valrevio.trainingpeaks.feature.calendarnote;

import dagger.internal.Factory;

public final class CalendarNoteViewModel_Factory implements Factory<CalendarNoteViewModel> {
  @Override
  public CalendarNoteViewModel get() {
    return newInstance();
  }

  public static CalendarNoteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarNoteViewModel newInstance() {
    return new CalendarNoteViewModel();
  }

  /**
   * One factory instance, created on first use of create, is shared by every caller.
   */
  private static final class InstanceHolder {
    static final CalendarNoteViewModel_Factory INSTANCE = new CalendarNoteViewModel_Factory();
  }
}
