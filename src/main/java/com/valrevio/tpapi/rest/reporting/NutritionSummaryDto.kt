package com.valrevio.tpapi.rest.reporting

/** One entry of the nutrition summary report. */
class NutritionSummaryDto
