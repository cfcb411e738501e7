/*
 * Lists the kinds of training zones and pairs each one with Android resources: a string for its
 * name and a color for display.
 */
package com.valrevio.common.models.data.zone

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.valrevio.common.models.R

enum class ZoneType(
        @StringRes val zoneName: Int,
        @ColorRes val color: Int
) {
    HeartRate(R.string.heart_rate, R.color.zone_heart_rate),
    Power(R.string.power, R.color.zone_power),
    SpeedPace(R.string.speed, R.color.zone_speed),
}
