/*
 * Lists the sport kinds with the color, icon and title resource each one is shown with. Entries
 * only bundle Android resource ids, annotated so lint checks each id's kind.
 */
package com.valrevio.trainingpeaks.core.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class SportsType(
    @ColorRes val colorRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int
) {
    Running(R.color.activity_run, R.drawable.run_24, R.string.core_models_running),
    Cycling(R.color.activity_bike, R.drawable.bike_24, R.string.core_models_cycling),
    Swimming(R.color.activity_swim, R.drawable.swim_24, R.string.core_models_swimming),
    StrengthTraining(R.color.activity_strength, R.drawable.strength_24, R.string.core_models_strength_training),
    /**
     * Other, DefaultSport, Custom and Undefined share one color and icon and differ only in title.
     */
    Other(R.color.activity_other, R.drawable.other_24, R.string.core_models_other_sport),
    DefaultSport(R.color.activity_other, R.drawable.other_24, R.string.core_models_default_sport),
    Brick(R.color.activity_brick, R.drawable.brick_24, R.string.core_models_brick),
    XTrain(R.color.activity_crosstrain, R.drawable.crosstrain_24, R.string.core_models_xtrain),
    Race(R.color.activity_event, R.drawable.trophy_24, R.string.core_models_race),
    DayOff(R.color.activity_rest, R.drawable.rest_24, R.string.core_models_day_off),
    MTB(R.color.activity_mtb, R.drawable.mtb_24, R.string.core_models_mtb),
    Custom(R.color.activity_other, R.drawable.other_24, R.string.core_models_custom_sport),
    XCSki(R.color.activity_xc_ski, R.drawable.xcski_24, R.string.core_models_xcski),
    Rowing(R.color.activity_row, R.drawable.row_24, R.string.core_models_rowing),
    Walking(R.color.activity_walk, R.drawable.walk_24, R.string.core_models_walking),
    /**
     * Shares StrengthTraining's color and icon; only its title tells them apart.
     */
    StructuredStrength(R.color.activity_strength, R.drawable.strength_24, R.string.core_models_structured_strength),
    Undefined(R.color.activity_other, R.drawable.other_24, R.string.core_models_undefined_sport);

    /**
     * Empty companion gives a receiver for extensions called on the type name.
     */
    companion object
}
