/*
 * Keeps a named group of athletes under a coach id, holding both athlete objects and their ids.
 * addAthlete appends the athlete and records its id only once.
 */
package com.valrevio.common.models.data.athletelist

import com.valrevio.trainingpeaks.core.model.user.Athlete

class AthleteGroup(
        val id: Int,
        val coachId: Int,
        val name: String,
        val athleteIds: MutableList<Int>
) {
    val athletes = mutableListOf<Athlete>()

    fun addAthlete(athlete: Athlete) {
        athletes.add(athlete)
        if (!athleteIds.contains(athlete.athleteId)) {
            athleteIds.add(athlete.athleteId)
        }
    }
}
