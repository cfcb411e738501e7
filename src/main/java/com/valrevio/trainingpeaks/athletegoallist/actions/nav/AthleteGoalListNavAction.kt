/*
 * Navigation actions for the goal list screen, each carrying the athlete id plus what to add, edit
 * or view. Each subclass's companion turns a deep-link pipeline element whose operation matches
 * one of its aliases into a StartActivityOnCurrentTaskAction that holds the action as a bundle.
 * The screen then reads it back with deserializeFromBundleOrNull. Missing or unreadable link
 * arguments fall back to the current athlete, a null date or an id of 0.
 */
package com.valrevio.trainingpeaks.athletegoallist.actions.nav

import android.os.Bundle
import com.valrevio.common.core.actions.TpAction
import com.valrevio.trainingpeaks.core.actions.deserializeIntoActionOrNull
import com.valrevio.trainingpeaks.athletegoallist.view.AthleteGoalListActivity
import com.valrevio.trainingpeaks.core.actions.toBundle as actionBundle
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.deeplinks.RawPipelineElement
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import org.joda.time.LocalDate

/** Opens the goal list screen: to add a list, or to edit or view one. */
sealed class AthleteGoalListNavAction : TpAction() {
    abstract val athleteId: Int

    /**
     * Bundle keys are the subclasses' qualified names, tried in the order Add, Edit, View; the
     * first key that is present and whose string decodes gives the result.
     */
    companion object {
        /** The action a bundle made by toBundle carries, or null when it carries none. */
        fun deserializeFromBundleOrNull(bundle: Bundle): AthleteGoalListNavAction? =
            listOf(Add::class, Edit::class, View::class).firstNotNullOfOrNull { kc ->
                bundle.getString(kc.qualifiedName)?.let { deserializeIntoActionOrNull(kc, it) }
            }

        /** The link's athlete_id, else the athlete the app shows. */
        private fun RawPipelineElement.athleteId() = args["athlete_id"]?.toIntOrNull() ?: TPMobileApp.instance.appSettings.currentAthleteId

        /**
         * Reads an ISO day such as yyyy-MM-dd; a missing or malformed argument gives null instead
         * of an exception.
         */
        private fun RawPipelineElement.date(name: String) = args[name]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    }

    data class Add(override val athleteId: Int, val achieveBy: LocalDate?) : AthleteGoalListNavAction() {
        companion object : DeepLinkNavCompanion() {
            /**
             * Both add and create route here; a missing achieve_by stays null, and the screen then
             * starts the form at today.
             */
            override val operationAliases: Set<String> = setOf("add", "create")

            override fun parsePipelineElement(pipeline: RawPipelineElement) =
                StartActivityOnCurrentTaskAction(AthleteGoalListActivity::class, Add(pipeline.athleteId(), pipeline.date("achieve_by")).actionBundle())
        }
    }

    data class Edit(override val athleteId: Int, val goalListId: Int) : AthleteGoalListNavAction() {
        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("edit")

            /**
             * Without an id in the link, goalListId becomes 0.
             */
            override fun parsePipelineElement(pipeline: RawPipelineElement) =
                StartActivityOnCurrentTaskAction(AthleteGoalListActivity::class, Edit(pipeline.athleteId(), pipeline.id ?: 0).actionBundle())
        }
    }

    data class View(override val athleteId: Int, val goalListId: Int) : AthleteGoalListNavAction() {
        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("view")

            /**
             * Same id rule as Edit; only the action type differs, and it picks the read-only
             * screen.
             */
            override fun parsePipelineElement(pipeline: RawPipelineElement) =
                StartActivityOnCurrentTaskAction(AthleteGoalListActivity::class, View(pipeline.athleteId(), pipeline.id ?: 0).actionBundle())
        }
    }
}

/** The bundle the goal list screen reads its action from. */
fun AthleteGoalListNavAction.toBundle(): Bundle = actionBundle()
