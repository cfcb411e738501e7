/*
 * Keeps WelcomeViewModel's class name as the bound entry's key string, with a field of that type.
 */
package com.valrevio.trainingpeaks.feature.welcome;

public final class WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.welcome.WelcomeViewModel";
}
