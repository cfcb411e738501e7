/*
 * Holds the class-name string that keys FeedListViewModel's marker entry, plus a field of that
 * type.
 */
package com.valrevio.trainingpeaks.feature.feedlist;

public final class FeedListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FeedListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrevio.trainingpeaks.feature.feedlist.FeedListViewModel";
}
