/*
 * Whether the React workout screen opens with the modal that pairs a planned workout with a
 * completed one, or the one that unpairs them; value is what the screen's options carry.
 */
package com.valrevio.trainingpeaks.workout.view.fragment

enum class ShowPairOrUnpairModalEnum(val value: Int) {
    NotShown(0),
    ShowPair(1),
    ShowUnpair(2),
}
