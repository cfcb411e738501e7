/*
 * One day's or meal's macronutrients in grams (sodium in milligrams); calories follow from the
 * macros at 4 kcal per gram of carbohydrate or protein and 9 per gram of fat.
 */
package com.valrevio.trainingpeaks.core.models

data class Nutrition(
	val carbohydrates: Double,
	val protein: Double,
	val fat: Double,
	val sodium: Double
) {
	val calories: Double
		get() = carbohydrates * 4 + protein * 4 + fat * 9

	companion object
}
