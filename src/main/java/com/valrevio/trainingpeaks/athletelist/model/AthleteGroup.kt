/*
 * Models a named athlete group whose loaded athletes and id list are both filled through
 * addAthlete.
 */
package com.valrevio.trainingpeaks.athletelist.model

import com.valrevio.trainingpeaks.core.model.user.Athlete

class AthleteGroup (
        val id: Int,
        private val coachId: Int,
        val name: String,
        val athleteIds: MutableList<Int>
) {

    val athletes: MutableList<Athlete> = mutableListOf()

    /**
     * The athlete is always appended, but its id is added only when not already listed.
     */
    fun addAthlete(athlete: Athlete) {
        athletes.add(athlete)
        if (!athleteIds.contains(athlete.athleteId)) athleteIds.add(athlete.athleteId)
    }
}
