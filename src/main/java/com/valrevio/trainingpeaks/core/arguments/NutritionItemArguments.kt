/*
 * Serializable bundle identifying one nutrition item by athlete, id and date.
 */
package com.valrevio.trainingpeaks.core.arguments

import java.io.Serializable
import org.joda.time.LocalDate

data class NutritionItemArguments(
    val athleteId: Int,
    val nutritionId: Int,
    val date: LocalDate
) : Serializable {
    companion object {
        @JvmStatic
        fun create(athleteId: Int, nutritionId: Int, date: LocalDate) = NutritionItemArguments(athleteId, nutritionId, date)
    }
}
