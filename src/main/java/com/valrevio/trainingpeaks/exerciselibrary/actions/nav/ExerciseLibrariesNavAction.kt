/*
 * Defines the navigation actions for the exercise libraries screen and moves them into and out of
 * Bundles. A deep link pipeline element is handled by the View companion, which builds a request
 * to start ExerciseLibrariesActivity carrying a bundled View action. deserializeFromBundleOrNull
 * recovers an action from a bundle by trying each sealed subclass in turn.
 */
package com.valrevio.trainingpeaks.exerciselibrary.actions.nav

import android.os.Bundle
import com.valrevio.common.core.actions.TpAction
import com.valrevio.common.core.util.jodaLocalDateTimeOrNull
import com.valrevio.trainingpeaks.core.actions.deserializeIntoActionOrNull
import com.valrevio.trainingpeaks.core.actions.toBundle
import com.valrevio.trainingpeaks.core.deeplinks.RawPipelineElement
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import com.valrevio.trainingpeaks.core.util.debugAssert
import com.valrevio.trainingpeaks.exerciselibrary.ExerciseLibrariesActivity
import org.joda.time.LocalDateTime

sealed class ExerciseLibrariesNavAction : TpAction() {

    companion object {
        /**
         * Returns the first subclass, in sealedSubclasses order, that has a string stored under
         * its qualified name and also deserializes. It returns null when none does, as with an
         * empty bundle.
         */
        fun deserializeFromBundleOrNull(bundle: Bundle): ExerciseLibrariesNavAction? {
            for (kc in ExerciseLibrariesNavAction::class.sealedSubclasses) {

                // Attempt to extract a string from the bundle using the fully qualified classname
                // of the current subclass
                val qName = kc.qualifiedName
                val strValue: String? = bundle.getString(qName)

                // If the string isn't found in the bundle, then we can eliminate this subclass
                // from the deserialization stage
                if (strValue == null) {
                    continue
                }

                // Convert the JSON string to an action
                val potentialResult: ExerciseLibrariesNavAction? = deserializeIntoActionOrNull(kc, strValue)
                if (potentialResult != null) {
                    return potentialResult
                }
            }

            return null
        }
    }

    data class View(
        val startTime: LocalDateTime,
    ) : ExerciseLibrariesNavAction() {
        companion object : DeepLinkNavCompanion() {

            /**
             * Key of the start time argument in the deep link pipeline args.
             */
            private const val START_TIME = "start_time"

            override val operationAliases: Set<String> = setOf("view")

            override fun parsePipelineElement(pipeline: RawPipelineElement): StartActivityOnCurrentTaskAction {
                // These checks only hold if the router delivers elements whose feature and
                // operation are among the aliases registered in ExerciseLibrariesNavRegistrant.
                debugAssert(pipeline.feature in ExerciseLibrariesNavRegistrant.featureAliases)
                debugAssert(pipeline.operation in operationAliases)

                // When the argument yields no date, because it is absent or unreadable, the
                // current local time is used. This way a View always carries a start time.
                val startTime = pipeline.args[START_TIME].jodaLocalDateTimeOrNull() ?: LocalDateTime.now()

                return StartActivityOnCurrentTaskAction(
                    ExerciseLibrariesActivity::class,
                    View(startTime).toBundle()
                )

            }
        }
    }
}
