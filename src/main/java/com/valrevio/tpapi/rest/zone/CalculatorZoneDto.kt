package com.valrevio.tpapi.rest.zone

/** One zone a zone calculator made. */
class CalculatorZoneDto(
    val label: String,
    val maximumAsDouble: Double,
    val minimumAsDouble: Double
)
