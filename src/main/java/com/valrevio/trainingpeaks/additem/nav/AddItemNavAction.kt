package com.valrevio.trainingpeaks.additem.nav

import android.os.Bundle
import com.valrevio.common.core.actions.TpAction
import com.valrevio.common.models.features.athleteavailability.DayAthleteAvailability
import com.valrevio.trainingpeaks.additem.AddItemActivity
import com.valrevio.trainingpeaks.core.actions.deserializeIntoActionOrNull
import com.valrevio.trainingpeaks.core.actions.toBundle as actionBundle
import com.valrevio.trainingpeaks.core.deeplinks.RawPipelineElement
import com.valrevio.trainingpeaks.core.deeplinks.routing.DeepLinkNavCompanion
import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import org.joda.time.LocalDate

/** Opens the add item screen on a day, with that day's availability when the caller has it. */
sealed class AddItemNavAction : TpAction() {

    companion object {
        /** The action a bundle made by toBundle carries, or null when it carries none. */
        fun deserializeFromBundleOrNull(bundle: Bundle): AddItemNavAction? =
            bundle.getString(View::class.qualifiedName)?.let { deserializeIntoActionOrNull(View::class, it) }
    }

    data class View(val date: LocalDate, val dayAthleteAvailability: DayAthleteAvailability?) : AddItemNavAction() {
        companion object : DeepLinkNavCompanion() {
            override val operationAliases: Set<String> = setOf("view", "add")

            /** A link adds on today; a later day goes through AddItemNavigator's premium check. */
            override fun parsePipelineElement(pipeline: RawPipelineElement) =
                StartActivityOnCurrentTaskAction(AddItemActivity::class, View(LocalDate.now(), null).toBundle())
        }
    }
}

/** The bundle the add item screen reads its action from. */
fun AddItemNavAction.toBundle(): Bundle = actionBundle()
