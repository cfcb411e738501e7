package com.valrevio.tpapi.rest.nutrition

import org.joda.time.LocalDate

/** One day's nutrition as the fitness API sends it: kcal and grams. */
class DailyNutritionDto(
    val personId: Int,
    val nutritionDate: LocalDate,
    val calories: Double?,
    val carbohydrates: Double?,
    val fat: Double?,
    val protein: Double?,
)
