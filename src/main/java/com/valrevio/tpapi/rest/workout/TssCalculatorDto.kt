package com.valrevio.tpapi.rest.workout

/** The TSS calculation method for a recalculation. */
class TssCalculatorDto
