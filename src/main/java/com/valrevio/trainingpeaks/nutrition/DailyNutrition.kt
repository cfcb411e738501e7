package com.valrevio.trainingpeaks.nutrition

/** One day's nutrition. */
class DailyNutrition
