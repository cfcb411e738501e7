/*
 * One option of the main screen's speed-dial add button (custom_fab_button_layout): its label, its
 * icon and the icon's tint, as resources.
 */
package com.valrevio.trainingpeaks.main

interface FabOption {
    val textRes: Int
    val iconRes: Int
    val imageTintRes: Int
}
