/*
 * Shows durations that are stored in milliseconds, such as a workout's elapsed time, as h:mm:ss.
 */
package com.valrevio.trainingpeaks.core.formatters.workout

import com.valrevio.trainingpeaks.core.converters.DurationMillisConverter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DurationMillisFormatter @Inject constructor(converter: DurationMillisConverter) : DurationFormatter(converter)
