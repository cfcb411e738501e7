package com.valrevio.tpapi.rest.reporting

/** One period of the nutrition summary report: the grams of each macronutrient eaten. */
class NutritionSummaryDto(
    val nutritionDate: String,
    val carbohydrates: Int?,
    val fat: Int?,
    val protein: Int?,
)
