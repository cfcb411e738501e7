package com.valrevio.tpapi.rest.workout

import com.valrevio.trainingpeaks.workout.model.TssCalculatorType

/** The TSS calculation method for a recalculation. */
class TssCalculatorDto(val tssCalculatorType: TssCalculatorType)
