/*
 * Models a training stress score tagged by how it was computed, so the extensions below can read
 * the number and pick its label from the variant.
 */
package com.valrevio.trainingpeaks.core.models

sealed interface TSSValue {
    /**
     * The only variant whose score may be null; with a value its label gets an asterisk, and
     * without one it reads plain TSS.
     */
    data class Undefined(val value: Int?) : TSSValue
    data class Power(val value: Int) : TSSValue
    data class HeartRate(val value: Int) : TSSValue
    data class Run(val value: Int) : TSSValue
    data class Swim(val value: Int) : TSSValue
    data class Trimps(val value: Int) : TSSValue

    companion object
}

/**
 * Gets this TSSValue's backing score.
 */
val TSSValue.score: Int?
    get() = when (this) {
        is TSSValue.Undefined -> value
        is TSSValue.Power -> value
        is TSSValue.HeartRate -> value
        is TSSValue.Run -> value
        is TSSValue.Swim -> value
        is TSSValue.Trimps -> value
    }

/**
 * Gets the description of what type of TSS this is.
 */
val TSSValue.description: String
    get() = when (this) {
        is TSSValue.Undefined -> if (value != null) "TSS*" else "TSS"
        is TSSValue.Power -> "TSS"
        is TSSValue.HeartRate -> "hrTSS"
        is TSSValue.Run -> "rTSS"
        is TSSValue.Swim -> "sTSS"
        is TSSValue.Trimps -> "tTSS"
    }
