/*
 * Supplies SignUpViewModel's class name as the bound entry's key string, beside a field of that
 * type.
 */
package com.valrevio.trainingpeaks.feature.welcome;

public final class SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.welcome.SignUpViewModel";
}
