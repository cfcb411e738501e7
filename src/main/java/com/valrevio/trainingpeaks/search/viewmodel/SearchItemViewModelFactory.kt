/*
 * Dagger assisted-injection factory: callers pass the search phrase and hit at runtime, and Dagger
 * supplies any injected dependencies.
 */
package com.valrevio.trainingpeaks.search.viewmodel

import com.valrevio.tpapi.rest.search.Hit
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SearchItemViewModelFactory {
  /**
   * Creates a [SearchItemViewModel] dependent on the required [searchPhrase] and [hit]
   */
  fun create(
    searchPhrase: String,
    hit: Hit
  ): SearchItemViewModel
}
