/*
 * Holds the KeyModule map key as a class-name string; the static field keeps the
 * CalendarNoteViewModel type referenced from here.
 */
package com.valrevio.trainingpeaks.feature.calendarnote;

public final class CalendarNoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CalendarNoteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteViewModel";
}
