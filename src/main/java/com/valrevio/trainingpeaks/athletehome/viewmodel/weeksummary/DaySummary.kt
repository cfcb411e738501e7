package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary

import com.valrevio.trainingpeaks.dashboard.data.PMCTrio
import com.valrevio.trainingpeaks.workout.model.Workout
import org.joda.time.LocalDate

/** One day of a week summary: its workouts, whether it has an event, and its PMC values. */
class DaySummary(val day: LocalDate, var pmcTrio: PMCTrio) {
    val workouts = mutableListOf<Workout>()
    var hasEvent: Boolean = false

    fun addWorkout(workout: Workout) {
        workouts.add(workout)
    }
}
