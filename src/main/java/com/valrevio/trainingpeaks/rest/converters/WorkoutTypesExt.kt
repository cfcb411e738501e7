/*
 * Turns workout type DTOs from the REST layer into app models. Each type's id becomes a SportType,
 * and that SportType is set as the parent of every one of its subtypes. The list form collects the
 * types into an EnumMap keyed by SportType, and toFlatMap flattens that map into a single lookup
 * of subtypes by their integer id.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.common.models.data.workout.WorkoutSubType
import com.valrevio.common.models.data.workout.WorkoutType
import com.valrevio.tpapi.rest.workout.WorkoutSubTypeDto
import com.valrevio.tpapi.rest.workout.WorkoutTypeDto
import java.util.EnumMap
import java.util.HashMap

internal fun WorkoutSubTypeDto.toModel(sportType: SportType) = WorkoutSubType(
  id = this.id,
  sportType = sportType,
  name = this.name
)

internal fun List<WorkoutSubTypeDto>.toWorkoutSubTypesModel(sportType: SportType) =
  this.map { it.toModel(sportType) }

internal fun WorkoutTypeDto.toModel(): WorkoutType {
  val sportType = this.id.toModelSportType()

  return WorkoutType(
    id = sportType,
    name = this.name,
    subTypes = this.subTypes.toWorkoutSubTypesModel(sportType)
  )
}

/**
 * If two DTOs map to the same SportType, the later one in the list replaces the earlier one.
 */
internal fun List<WorkoutTypeDto>.toWorkoutTypesModel() =
  EnumMap<SportType, WorkoutType>(SportType::class.java).apply {
    this@toWorkoutTypesModel.forEach {
      val workoutType = it.toModel()
      this[workoutType.id] = workoutType
    }
  }

/**
 * A subtype id repeated across sports keeps the last one seen. A null subtype list adds nothing.
 */
internal fun EnumMap<SportType, WorkoutType>.toFlatMap() = HashMap<Int, WorkoutSubType>(128).apply {
  this@toFlatMap.values.flatMap { workoutType ->
    workoutType.subTypes.orEmpty()
  }.forEach {
    this[it.id] = it
  }
}
