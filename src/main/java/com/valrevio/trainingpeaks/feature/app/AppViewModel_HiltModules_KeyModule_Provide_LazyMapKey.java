/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry, paired with an
 * AppViewModel-typed field.
 */
package com.valrevio.trainingpeaks.feature.app;

public final class AppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.app.AppViewModel";
}
