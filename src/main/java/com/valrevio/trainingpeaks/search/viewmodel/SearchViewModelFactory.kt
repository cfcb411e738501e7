/*
 * Dagger assisted-injection factory: callers pass both handlers at runtime, and Dagger supplies
 * the view model's injected dependencies.
 */
package com.valrevio.trainingpeaks.search.viewmodel

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SearchViewModelFactory {
  /**
   * Creates a [SearchViewModel] dependent on the required [submitSearchHandler] and
   * [upgradeUserHandler]
   */
  fun create(
    submitSearchHandler: SubmitSearchHandler,
    upgradeUserHandler: UpgradeUserHandler
  ): SearchViewModel
}
