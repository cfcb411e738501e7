/*
 * Enumerates four calculator kinds by input: heart rate, power, run pace, swim pace.
 */
package com.valrevio.trainingpeaks.workout.model

enum class TssCalculatorType {
    HeartRate,
    Power,
    RunPace,
    SwimPace
}
