/*
 * Injectable singleton duration formatter whose behavior comes entirely from the DurationFormatter
 * base, configured with DurationHoursConverterWithUnits.
 */
package com.valrevio.trainingpeaks.core.formatters.workout

import com.valrevio.common.models.converters.DurationHoursConverterWithUnits

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DurationHoursFormatter @Inject constructor() : DurationFormatter(DurationHoursConverterWithUnits)
