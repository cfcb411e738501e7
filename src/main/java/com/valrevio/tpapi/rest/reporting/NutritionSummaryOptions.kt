package com.valrevio.tpapi.rest.reporting

/** Options of the nutrition summary report. */
class NutritionSummaryOptions
