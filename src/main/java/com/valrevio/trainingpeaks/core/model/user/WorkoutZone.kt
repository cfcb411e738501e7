/*
 * Abstract holder pairing a reassignable sport type with a read-only zone list.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.tpapi.rest.user.Zone
import com.valrevio.trainingpeaks.zones.ZoneSportType

abstract class WorkoutZone (var zoneSportType: ZoneSportType, val zones: List<Zone>) {}
