/*
 * Supplies SignUpViewModel's class name as the marker entry's key string, beside a field of that
 * type.
 */
package com.valrevio.trainingpeaks.feature.welcome;

public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.welcome.SignUpViewModel";
}
