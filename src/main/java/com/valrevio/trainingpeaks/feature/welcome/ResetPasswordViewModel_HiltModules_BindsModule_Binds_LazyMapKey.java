/*
 * Names ResetPasswordViewModel as the string key of its bound entry, with a field typed to that
 * class.
 */
package com.valrevio.trainingpeaks.feature.welcome;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.welcome.ResetPasswordViewModel";
}
