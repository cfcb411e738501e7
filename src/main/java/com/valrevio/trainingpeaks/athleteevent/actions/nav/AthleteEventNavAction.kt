/*
 * Turns a deep link's pipeline element into an action that starts AddAndEditEventActivity on the
 * current task. It picks Add for the "add" or "create" operation and Edit for "edit". Both
 * subclasses pass their arguments on through toBundle, which wraps them as AthleteEventArguments
 * under the key the activities read back.
 */
package com.valrevio.trainingpeaks.athleteevent.actions.nav

import android.os.Bundle
import com.valrevio.common.core.actions.TpAction
import com.valrevio.common.core.util.jodaLocalDateTimeOrNull
import com.valrevio.trainingpeaks.athleteevent.view.AddAndEditEventActivity
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.AthleteEventArguments
import com.valrevio.trainingpeaks.core.deeplinks.RawPipelineElement
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import org.joda.time.LocalDateTime

/** Opens the event add/edit screen: to add an event, or to edit one. */
sealed class AthleteEventNavAction : TpAction() {
    abstract val athleteId: Int

    /**
     * Shared by both companions, so Add and Edit pick the athlete the same way; an athlete_id that
     * is not a whole number falls back just as a missing one does.
     */
    companion object {
        /** The link's athlete_id, else the athlete the app shows. */
        private fun RawPipelineElement.athleteId() = args["athlete_id"]?.toIntOrNull() ?: TPMobileApp.instance.appSettings.currentAthleteId
    }

    data class Add(override val athleteId: Int, val startTime: LocalDateTime) : AthleteEventNavAction() {
        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("add", "create")

            /**
             * A start_time that the parser turns to null, or no start_time at all, gives an event
             * starting now.
             */
            override fun parsePipelineElement(pipeline: RawPipelineElement) = StartActivityOnCurrentTaskAction(AddAndEditEventActivity::class,
                Add(pipeline.athleteId(), pipeline.args["start_time"].jodaLocalDateTimeOrNull() ?: LocalDateTime.now()).toBundle())
        }
    }

    data class Edit(override val athleteId: Int, val eventId: Int) : AthleteEventNavAction() {
        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("edit")

            /**
             * A link with no id yields an Edit of event 0.
             */
            override fun parsePipelineElement(pipeline: RawPipelineElement) =
                StartActivityOnCurrentTaskAction(AddAndEditEventActivity::class, Edit(pipeline.athleteId(), pipeline.id ?: 0).toBundle())
        }
    }
}

/** The bundle the event screens read: the action's arguments under "athleteEventArguments". */
fun AthleteEventNavAction.toBundle(): Bundle = Bundle().apply {
    // The when is an expression over a sealed class, so a new subclass won't compile until it gets
    // a branch here.
    putSerializable("athleteEventArguments", when (val action = this@toBundle) {
        is AthleteEventNavAction.Add -> AthleteEventArguments.createForAddAthleteEvents(action.athleteId, action.startTime)
        is AthleteEventNavAction.Edit -> AthleteEventArguments.createForEditExistingAthleteEvents(action.athleteId, action.eventId)
    })
}
