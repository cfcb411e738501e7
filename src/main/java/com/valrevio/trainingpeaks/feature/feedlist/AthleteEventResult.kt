/*
 * Holds one race placing: its ranking category, the finishing place and the entrant count, either
 * of which may be absent.
 */
package com.valrevio.trainingpeaks.feature.feedlist

data class AthleteEventResult(val type: TYPE,
                              val place: Int?,
                              val entrants: Int?,
                              ) {
    enum class TYPE {
        OVERALL, GENDER, DIVISION
    }

    companion object {
    }
}
