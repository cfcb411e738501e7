/*
 * Dagger assisted-injection factory for ZoneRowViewModel: create passes its five per-row values as
 * the @Assisted parameters, and Dagger injects the content adapter.
 */
package com.valrevio.trainingpeaks.zones.viewmodel

import com.valrevio.common.models.data.zone.ZoneType
import com.valrevio.tpapi.rest.user.Zone
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ZoneRowViewModelFactory {
    fun create(zone: Zone, zoneType: ZoneType, valueUnits: String, position: Int, value: Float): ZoneRowViewModel
}
