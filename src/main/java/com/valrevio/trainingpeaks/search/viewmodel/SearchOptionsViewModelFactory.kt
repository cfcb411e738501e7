/*
 * Dagger assisted-injection factory: callers pass the handler, duration formatter and unit labels
 * at runtime, and Dagger supplies the DateEditor provider.
 */
package com.valrevio.trainingpeaks.search.viewmodel

import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SearchOptionsViewModelFactory {
  fun create(
    updateViewModelHandler: UpdateViewModelHandler,
    durationFormatter: PropertyFormatter<Number>,
    @Assisted("distanceUnits") distanceUnits: String?,
    @Assisted("elevationUnits") elevationUnits: String?
  ): SearchOptionsViewModel
}
