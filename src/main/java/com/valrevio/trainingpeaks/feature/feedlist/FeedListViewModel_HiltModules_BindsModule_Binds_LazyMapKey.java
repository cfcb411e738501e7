/*
 * Records FeedListViewModel's full class name as the lazy map key string, beside a field typed to
 * that class.
 */
package com.valrevio.trainingpeaks.feature.feedlist;

public final class FeedListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeedListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.feedlist.FeedListViewModel";
}
