/*
 * Turns deep-link pipeline elements into actions that open the workout screen in the current task.
 * Each subclass's companion lists the operation names it answers to and builds its action from the
 * element's id and args. toBundle wraps the action's WorkoutItemArguments for the activity, and
 * open wraps that bundle in a start-activity action.
 */
package com.valrevio.trainingpeaks.workout.actions.nav

import android.os.Bundle
import com.valrevio.common.core.actions.TpAction
import com.valrevio.common.core.util.jodaLocalDateTimeOrNull
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments
import com.valrevio.trainingpeaks.core.deeplinks.RawPipelineElement
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity
import org.joda.time.LocalDateTime

/** Opens the workout screen: to add a workout, or to edit or view one. */
sealed class WorkoutItemNavAction : TpAction() {
    abstract val athleteId: Int

    /** The screen's arguments for this action. */
    abstract fun toArguments(): WorkoutItemArguments

    /** The bundle WorkoutItemActivity reads: the action's arguments under "workoutItemArguments". */
    fun toBundle(): Bundle = Bundle().apply { putSerializable("workoutItemArguments", toArguments()) }

    companion object {
        /** The link's athlete_id, else the athlete the app shows. */
        private fun RawPipelineElement.athleteId() = args["athlete_id"]?.toIntOrNull() ?: TPMobileApp.instance.appSettings.currentAthleteId

        private fun open(action: WorkoutItemNavAction) = StartActivityOnCurrentTaskAction(WorkoutItemActivity::class, action.toBundle())
    }

    /**
     * sport_type is matched to an enum name ignoring case, and an unknown or absent value gives
     * SportType.Other. A missing or unparsable start_time gives the current local time.
     */
    data class Add(override val athleteId: Int, val sportType: SportType, val startTime: LocalDateTime) : WorkoutItemNavAction() {
        override fun toArguments(): WorkoutItemArguments = WorkoutItemArguments.createForAddWorkout(athleteId, sportType, startTime)

        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("add", "create")

            override fun parsePipelineElement(pipeline: RawPipelineElement) = open(Add(pipeline.athleteId(),
                SportType.values().firstOrNull { it.name.equals(pipeline.args["sport_type"], true) } ?: SportType.Other,
                pipeline.args["start_time"].jodaLocalDateTimeOrNull() ?: LocalDateTime.now()))
        }
    }

    data class Edit(override val athleteId: Int, val workoutId: Int) : WorkoutItemNavAction() {
        override fun toArguments(): WorkoutItemArguments = WorkoutItemArguments.createForEditExistingWorkout(athleteId, workoutId)

        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("edit")

            // A link without an id opens workout id 0.
            override fun parsePipelineElement(pipeline: RawPipelineElement) = open(Edit(pipeline.athleteId(), pipeline.id ?: 0))
        }
    }

    data class View(override val athleteId: Int, val workoutId: Int) : WorkoutItemNavAction() {
        override fun toArguments(): WorkoutItemArguments = WorkoutItemArguments.createForViewExistingWorkout(athleteId, workoutId)

        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("view")

            // A link without an id opens workout id 0.
            override fun parsePipelineElement(pipeline: RawPipelineElement) = open(View(pipeline.athleteId(), pipeline.id ?: 0))
        }
    }
}
