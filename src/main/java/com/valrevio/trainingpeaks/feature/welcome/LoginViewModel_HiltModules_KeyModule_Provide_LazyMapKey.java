/*
 * Gives the string key naming LoginViewModel for its marker entry, alongside a field of that type.
 */
package com.valrevio.trainingpeaks.feature.welcome;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.welcome.LoginViewModel";
}
