/*
 * A single injected converter for Double values that leaves them unchanged and labels them with
 * the duration units string.
 */
package com.valrevio.trainingpeaks.core.converters

import com.valrevio.trainingpeaks.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DurationMillisConverter @Inject constructor() :
    NoConversion<Double>(shortName = R.string.duration_units)
