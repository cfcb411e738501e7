/*
 * Holds the class key of the KeyModule map entry as a string, beside a field of that type.
 */
package com.valrevio.trainingpeaks.core.serverenv;

public final class ServerEnvironmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ServerEnvironmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentViewModel";
}
