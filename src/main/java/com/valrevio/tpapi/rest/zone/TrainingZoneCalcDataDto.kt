package com.valrevio.tpapi.rest.zone

/** Result of a zone calculator: the threshold it used and the zones it made. */
class TrainingZoneCalcDataDto(
    val lactateThreshold: Int?,
    val thresholdSpeed: Double?,
    val zones: List<CalculatorZoneDto>
)
