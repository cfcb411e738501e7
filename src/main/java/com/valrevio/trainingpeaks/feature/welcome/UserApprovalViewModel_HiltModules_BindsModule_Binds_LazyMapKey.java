/*
 * Holds UserApprovalViewModel's class name as its bound entry's key, plus a field of that type.
 */
package com.valrevio.trainingpeaks.feature.welcome;

public final class UserApprovalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserApprovalViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.welcome.UserApprovalViewModel";
}
