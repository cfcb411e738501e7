package com.valrevio.trainingpeaks.nutrition

import org.joda.time.LocalDate

/** One day's nutrition. */
class DailyNutrition(var date: LocalDate = LocalDate.now())
