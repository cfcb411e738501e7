/*
 * Models the three ways to open the metric screen, Add, Edit and View, as actions. Each subtype's
 * companion turns a deep-link pipeline element into an action and wraps it, through open, in a
 * start of MetricItemActivity on the current task. The activity reads the action back with
 * deserializeFromBundleOrNull and gets its screen arguments through toArguments.
 */
package com.valrevio.trainingpeaks.metrics.actions.nav

import android.os.Bundle
import com.valrevio.common.core.actions.TpAction
import com.valrevio.common.core.util.jodaLocalDateTimeOrNull
import com.valrevio.trainingpeaks.core.actions.deserializeIntoActionOrNull
import com.valrevio.trainingpeaks.core.actions.toBundle
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.MetricItemArguments
import com.valrevio.trainingpeaks.core.deeplinks.RawPipelineElement
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import com.valrevio.trainingpeaks.metrics.activities.MetricItemActivity
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/** Opens the metric screen: to log a metric, or to edit or view one. */
sealed class MetricItemNavAction : TpAction() {
    /**
     * From a link, this is the link's athlete_id when it parses as an int, else the current
     * athlete from the app settings.
     */
    abstract val athleteId: Int

    /** The screen's arguments for this action. */
    abstract fun toArguments(): MetricItemArguments

    /**
     * deserializeFromBundleOrNull looks for a string keyed by each subtype's qualified class name,
     * trying Add, then Edit, then View, and returns the first that decodes; a missing key or a
     * failed decode moves on to the next.
     */
    companion object {
        /** The action a bundle made by toBundle carries, or null when it carries none. */
        fun deserializeFromBundleOrNull(bundle: Bundle): MetricItemNavAction? =
            listOf(Add::class, Edit::class, View::class).firstNotNullOfOrNull { kc ->
                bundle.getString(kc.qualifiedName)?.let { deserializeIntoActionOrNull(kc, it) }
            }

        /** The link's athlete_id, else the athlete the app shows. */
        private fun RawPipelineElement.athleteId() = args["athlete_id"]?.toIntOrNull() ?: TPMobileApp.instance.appSettings.currentAthleteId

        /**
         * The action travels as the extras bundle that toBundle makes, which is what
         * deserializeFromBundleOrNull reads back.
         */
        private fun open(action: MetricItemNavAction) = StartActivityOnCurrentTaskAction(MetricItemActivity::class, action.toBundle())
    }

    data class Add(override val athleteId: Int, val startTime: LocalDateTime) : MetricItemNavAction() {
        override fun toArguments() = MetricItemArguments.createForAddMetrics(athleteId, startTime)

        companion object : DeepLinkNavCompanion() {
            // A link operation of add or create both open the add screen.
            override val operationAliases: Set<String> = setOf("add", "create")

            // A start_time that is missing or does not parse falls back to now, the moment the
            // link is parsed.
            override fun parsePipelineElement(pipeline: RawPipelineElement) =
                open(Add(pipeline.athleteId(), pipeline.args["start_time"].jodaLocalDateTimeOrNull() ?: LocalDateTime.now()))
        }
    }

    data class Edit(override val athleteId: Int, val metricId: Int) : MetricItemNavAction() {
        /**
         * The arguments carry today's date, not the metric's own.
         */
        override fun toArguments() = MetricItemArguments.createForEditExistingMetrics(athleteId, metricId, LocalDate.now())

        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("edit")

            // A link with no id gives metric id 0.
            override fun parsePipelineElement(pipeline: RawPipelineElement) = open(Edit(pipeline.athleteId(), pipeline.id ?: 0))
        }
    }

    data class View(override val athleteId: Int, val metricId: Int) : MetricItemNavAction() {
        override fun toArguments() = MetricItemArguments.createForViewExistingMetrics(athleteId, metricId, LocalDate.now())

        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("view")

            override fun parsePipelineElement(pipeline: RawPipelineElement) = open(View(pipeline.athleteId(), pipeline.id ?: 0))
        }
    }
}
