package com.valrevio.trainingpeaks.workout.model.detaildata

import androidx.annotation.ColorRes
import com.valrevio.trainingpeaks.R

/** A stream of a workout's detail data that the data graph can draw, with the colour of its line. */
enum class Channel(@ColorRes val color: Int) {
    HeartRate(R.color.channel_heart_rate),
    Speed(R.color.channel_speed),
    Power(R.color.channel_power),
    PowerRight(R.color.channel_power_right),
    Cadence(R.color.channel_cadence),
    Torque(R.color.channel_torque),
    Elevation(R.color.channel_elevation),
    Temperature(R.color.channel_temperature)
}
