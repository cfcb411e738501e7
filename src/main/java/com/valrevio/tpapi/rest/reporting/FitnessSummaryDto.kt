package com.valrevio.tpapi.rest.reporting

/** One entry of the fitness summary report. */
class FitnessSummaryDto
