/*
 * Holds optional seconds spent in a zone, its bounds and label.
 */
package com.valrevio.tpapi.rest.workout.details

class TimeInZone(
    val seconds: Double? = null,
    val minimum: Double? = null,
    val maximum: Double? = null,
    val label: String? = null
)
