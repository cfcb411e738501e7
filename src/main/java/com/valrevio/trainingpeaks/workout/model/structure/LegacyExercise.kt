/*
 * Holds an exercise's title and notes, either of which may be null.
 */
package com.valrevio.trainingpeaks.workout.model.structure

data class LegacyExercise(val title: String?, val notes: String?)
