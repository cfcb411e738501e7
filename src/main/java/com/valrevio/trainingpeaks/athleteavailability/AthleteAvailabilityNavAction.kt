/*
 * Three nav actions for the availability screen, each carrying an athlete id, plus link parsing
 * and bundle round-tripping. Each subclass's companion maps its link operations to a
 * StartActivityOnCurrentTaskAction whose extras are that action's bundle.
 * deserializeFromBundleOrNull reads such a bundle back by trying Add, Edit and View in turn. The
 * athlete id comes from the link when it parses as an integer, else from the app settings.
 */
package com.valrevio.trainingpeaks.athleteavailability

import android.os.Bundle
import com.valrevio.common.core.actions.TpAction
import com.valrevio.trainingpeaks.core.actions.deserializeIntoActionOrNull
import com.valrevio.trainingpeaks.core.actions.toBundle
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.deeplinks.RawPipelineElement
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import org.joda.time.LocalDate

/** Opens the availability screen: to add an entry, or to edit or view one. */
sealed class AthleteAvailabilityNavAction : TpAction() {
    /**
     * Declared on the base so the activity can read it whatever the subclass.
     */
    abstract val athleteId: Int

    /**
     * Bundle keys are the subclasses' qualified names. The first class whose string deserializes
     * wins, so Add comes before Edit, and Edit before View.
     */
    companion object {
        /** The action a bundle made by toBundle carries, or null when it carries none. */
        fun deserializeFromBundleOrNull(bundle: Bundle): AthleteAvailabilityNavAction? =
            listOf(Add::class, Edit::class, View::class).firstNotNullOfOrNull { kc ->
                bundle.getString(kc.qualifiedName)?.let { deserializeIntoActionOrNull(kc, it) }
            }

        /** The link's athlete_id, else the athlete the app shows. */
        private fun RawPipelineElement.athleteId() = args["athlete_id"]?.toIntOrNull() ?: TPMobileApp.instance.appSettings.currentAthleteId

        /**
         * A missing or unparsable value gives null rather than throwing; a month of 13 gives null.
         */
        private fun RawPipelineElement.date(name: String) = args[name]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    }

    /**
     * A null startDate makes the activity use today for both days.
     */
    data class Add(override val athleteId: Int, val startDate: LocalDate?) : AthleteAvailabilityNavAction() {
        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("add", "create")

            override fun parsePipelineElement(pipeline: RawPipelineElement) =
                StartActivityOnCurrentTaskAction(AthleteAvailabilityActivity::class, Add(pipeline.athleteId(), pipeline.date("start_date")).toBundle())
        }
    }

    data class Edit(override val athleteId: Int, val availabilityId: Int) : AthleteAvailabilityNavAction() {
        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("edit")

            /**
             * A link with no id gives availabilityId 0, which the screen then tries to load.
             */
            override fun parsePipelineElement(pipeline: RawPipelineElement) =
                StartActivityOnCurrentTaskAction(AthleteAvailabilityActivity::class, Edit(pipeline.athleteId(), pipeline.id ?: 0).toBundle())
        }
    }

    data class View(override val athleteId: Int, val availabilityId: Int) : AthleteAvailabilityNavAction() {
        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("view")

            /**
             * Same as Edit: with no id in the link, availabilityId is 0.
             */
            override fun parsePipelineElement(pipeline: RawPipelineElement) =
                StartActivityOnCurrentTaskAction(AthleteAvailabilityActivity::class, View(pipeline.athleteId(), pipeline.id ?: 0).toBundle())
        }
    }
}
