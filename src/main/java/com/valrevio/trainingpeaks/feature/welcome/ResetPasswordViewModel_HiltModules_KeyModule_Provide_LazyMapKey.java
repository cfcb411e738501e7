/*
 * Names ResetPasswordViewModel as the string key of its marker entry, with a field typed to that
 * class.
 */
package com.valrevio.trainingpeaks.feature.welcome;

public final class ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.welcome.ResetPasswordViewModel";
}
