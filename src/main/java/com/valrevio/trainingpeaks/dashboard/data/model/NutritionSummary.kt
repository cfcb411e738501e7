package com.valrevio.trainingpeaks.dashboard.data.model

import org.joda.time.LocalDate

/** One period of an athlete's nutrition summary: the grams of each macronutrient, from its first day. */
class NutritionSummary(val nutritionDate: LocalDate, val carbohydrates: Int, val fat: Int, val protein: Int)
