/*
 * Holds the key for the binds module's lazy class map entry.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights;

public final class PerformanceInsightsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // References the lazy map key class by type and by name.
  @SuppressWarnings("rawtypes")
  static PerformanceInsightsViewModel keepFieldType;

  /**
   * Spells out the view model's fully qualified name, so it goes stale if that class moves or is
   * renamed.
   */
  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewModel";
}
