/*
 * Holds three integer health scores and can generate random ones.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import kotlin.random.Random
import kotlin.random.nextInt

data class HealthTrioValue(
    val fatique: Int,
    val fitness: Int,
    val form: Int
) {
    companion object {
        /**
         * fatique and form fall in -10..89, fitness in 0..100 inclusive.
         */
        fun fake() = HealthTrioValue(
            fatique = Random.nextInt(-10 until 90),
            fitness = Random.nextInt(0..100),
            form = Random.nextInt(-10 until 90)
        )
    }
}
