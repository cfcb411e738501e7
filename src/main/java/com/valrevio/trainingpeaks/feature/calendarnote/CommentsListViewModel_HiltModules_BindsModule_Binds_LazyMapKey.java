/*
 * Holds the BindsModule map key as a class-name string; the static field keeps the
 * CommentsListViewModel type referenced from here.
 */
package com.valrevio.trainingpeaks.feature.calendarnote;

public final class CommentsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommentsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.calendarnote.CommentsListViewModel";
}
