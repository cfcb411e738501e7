package com.valrevio.tpapi.rest.nutrition

/** One day's nutrition as the fitness API sends it. */
class DailyNutritionDto
