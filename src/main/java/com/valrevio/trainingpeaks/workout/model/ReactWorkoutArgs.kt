/*
 * Mutable holder for the options sent to the React workout screen. Every field has a default, so
 * an empty instance stands in when user, workout or athlete data is missing. userUnits holds an
 * ordinal of the user's units.
 */
package com.valrevio.trainingpeaks.workout.model

import com.valrevio.trainingpeaks.core.model.user.EquipmentItem
import com.valrevio.common.models.data.user.PoolLengthSettings
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.workout.view.fragment.ShowPairOrUnpairModalEnum

class ReactWorkoutArgs(
    var workoutStructureDetailText: String = "",
    var workout: Workout? = null,
    var userUnits: Int = 0,
    var compliancePreferences: Array<String> = emptyArray(),
    var equipment: List<EquipmentItem> = emptyList(),
    var poolLengthSettings: PoolLengthSettings? = null,
    var showPairOrUnpairModal: ShowPairOrUnpairModalEnum = ShowPairOrUnpairModalEnum.NotShown,
    var shouldShowFeedbackOnStartup: Boolean = false,
    var subSportTitle: String = "",
)
