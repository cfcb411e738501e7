package com.valrevio.tpapi.rest.reporting

/** Options of the nutrition summary report: the period it sums by (Day, Week or Month). */
class NutritionSummaryOptions(val groupBy: String)
