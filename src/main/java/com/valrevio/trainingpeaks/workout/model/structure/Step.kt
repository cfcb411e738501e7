/*
 * Holds one step's name, notes, length, targets, intensity class and open-duration flag; as a
 * plain class, its equality and hashing are by identity.
 */
package com.valrevio.trainingpeaks.workout.model.structure

class Step(
    val name: String?,
    val notes: String?,
    val length: Length?,
    val targets: List<Target>,
    val intensityClass: IntensityClass?,
    val openDuration: Boolean
)
