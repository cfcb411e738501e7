package com.valrevio.trainingpeaks.dashboard.data.model

/** One period of an athlete's nutrition summary. */
class NutritionSummary
