/*
 * Dagger assisted-injection factory: each create call builds a NewTrainingZoneViewModel from its
 * four runtime arguments, with Dagger supplying any other constructor parameters.
 */
package com.valrevio.trainingpeaks.zones.viewmodel

import com.valrevio.common.models.data.zone.ZoneType
import com.valrevio.trainingpeaks.core.state.Mode
import com.valrevio.trainingpeaks.zones.ZoneSportType
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewTrainingZoneViewModelFactory {
    fun create(index: Int, mode: Mode, zoneType: ZoneType, sportType: ZoneSportType): NewTrainingZoneViewModel
}
