/*
 * Describes the three ways to open the calendar note screen as actions that deep links build and
 * the screen reads back. Each subclass's companion lists the link operation names it answers to.
 * It parses the athlete and the date or note id from the link, and open wraps the action's bundle
 * in a start of CalendarNoteActivity on the current task. deserializeFromBundleOrNull reverses
 * toBundle by trying each subclass's qualified name as a bundle key, in the order Add, Edit, View.
 */
package com.valrevio.trainingpeaks.calendarnote.actions.nav

import android.os.Bundle
import com.valrevio.common.core.actions.TpAction
import com.valrevio.trainingpeaks.calendarnote.view.CalendarNoteActivity
import com.valrevio.trainingpeaks.core.actions.deserializeIntoActionOrNull
import com.valrevio.trainingpeaks.core.actions.toBundle
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.CalendarNoteArguments
import com.valrevio.trainingpeaks.core.deeplinks.RawPipelineElement
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import org.joda.time.LocalDate

/** Opens the calendar note screen: to add a note, or to edit or view one. */
sealed class CalendarNoteNavAction : TpAction() {
    abstract val athleteId: Int

    /** The screen's arguments for this action. */
    abstract fun toArguments(): CalendarNoteArguments

    companion object {
        /** The action a bundle made by toBundle carries, or null when it carries none. */
        fun deserializeFromBundleOrNull(bundle: Bundle): CalendarNoteNavAction? =
            listOf(Add::class, Edit::class, View::class).firstNotNullOfOrNull { kc ->
                bundle.getString(kc.qualifiedName)?.let { deserializeIntoActionOrNull(kc, it) }
            }

        /** The link's athlete_id, else the athlete the app shows. */
        private fun RawPipelineElement.athleteId() = args["athlete_id"]?.toIntOrNull() ?: TPMobileApp.instance.appSettings.currentAthleteId

        /**
         * The screen receives the whole action as a bundle and rebuilds it with
         * deserializeFromBundleOrNull.
         */
        private fun open(action: CalendarNoteNavAction) = StartActivityOnCurrentTaskAction(CalendarNoteActivity::class, action.toBundle())
    }

    data class Add(override val athleteId: Int, val date: LocalDate) : CalendarNoteNavAction() {
        override fun toArguments() = CalendarNoteArguments.createForAdd(athleteId, date)

        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("add", "create")

            // A missing date, or one LocalDate.parse rejects, falls back to the device's today
            // instead of failing the link. A non-numeric athlete_id also falls back, since
            // toIntOrNull gives null.
            override fun parsePipelineElement(pipeline: RawPipelineElement) = open(Add(pipeline.athleteId(),
                pipeline.args["date"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: LocalDate.now()))
        }
    }

    data class Edit(override val athleteId: Int, val noteId: Long) : CalendarNoteNavAction() {
        override fun toArguments() = CalendarNoteArguments.createForEdit(athleteId, noteId)

        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("edit")

            // A link without an id gives note id 0.
            override fun parsePipelineElement(pipeline: RawPipelineElement) = open(Edit(pipeline.athleteId(), (pipeline.id ?: 0).toLong()))
        }
    }

    data class View(override val athleteId: Int, val noteId: Long) : CalendarNoteNavAction() {
        override fun toArguments() = CalendarNoteArguments.createForView(athleteId, noteId)

        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("view")

            // Parsed the same way as Edit; only the screen's mode differs.
            override fun parsePipelineElement(pipeline: RawPipelineElement) = open(View(pipeline.athleteId(), (pipeline.id ?: 0).toLong()))
        }
    }
}
