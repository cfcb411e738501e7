/*
 * Key holder for the key module's lazy class map entry.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights;

public final class PerformanceInsightsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // References the lazy map key class by type and by name.
  @SuppressWarnings("rawtypes")
  static PerformanceInsightsViewModel keepFieldType;

  /**
   * Spells the same name as the binds module's key, so both map entries share one key.
   */
  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewModel";
}
