/*
 * Describes each workout sport by the resources used to show it (name, color, three images and an
 * id), flags for pace display and bike visibility, and the string sent as the peak server
 * parameter. The @SerializedName codes let Gson map each constant to and from its server code.
 * These codes do not follow declaration order.
 */
package com.valrevio.trainingpeaks.workout.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName
import com.valrevio.trainingpeaks.R

/**
 * Five sports are pace sports (Run, Swim, CrossCountrySki, Rowing, Walk) and six show the bike
 * (Bike, Brick, CrossTrain, Race, MountainBike, Custom). Every other sport carries false for both.
 */
enum class SportType constructor(
        @StringRes val nameResourceId: Int,
        @ColorRes val color: Int,
        @DrawableRes val shortcutImage: Int,
        @DrawableRes val posImage: Int,
        @DrawableRes val negImage: Int,
        val isPaceSport: Boolean,
        @IdRes val layoutId: Int,
        val isBikeVisible: Boolean,
        val peakServerParam: String) {

    /**
     * Gson uses these codes instead of names, so "3" maps to Run. Ordinal and code differ: Run has
     * ordinal 0 but code 3.
     */
    @SerializedName("3")
    Run(R.string.run, R.color.workout_color_run, R.drawable.sport_type_run, R.drawable.sport_type_run_pos, R.drawable.sport_type_run_neg, true, R.id.add_run_item, false, "Run"),
    @SerializedName("2")
    Bike(R.string.bike, R.color.workout_color_bike, R.drawable.sport_type_bike, R.drawable.sport_type_bike_pos, R.drawable.sport_type_bike_neg, false, R.id.add_bike_item, true, "Bike"),
    @SerializedName("1")
    Swim(R.string.swim, R.color.workout_color_swim, R.drawable.sport_type_swim, R.drawable.sport_type_swim_pos, R.drawable.sport_type_swim_neg, true, R.id.add_swim_item, false, "Swim"),
    @SerializedName("4")
    Brick(R.string.brick, R.color.workout_color_brick, R.drawable.sport_type_brick, R.drawable.sport_type_brick_pos, R.drawable.sport_type_brick_neg, false, R.id.add_brick_item, true, "Brick"),
    /**
     * CrossTrain, Custom and Other all use the sport_type_other images.
     */
    @SerializedName("5")
    CrossTrain(R.string.crosstrain, R.color.workout_color_cross_train, R.drawable.sport_type_other, R.drawable.sport_type_other_pos, R.drawable.sport_type_other_neg, false, R.id.add_cross_train_item, true, "CrossTrain"),
    /**
     * Race uses its pos drawable as both shortcutImage and posImage, and shares
     * R.id.add_other_item with Other, so a lookup by that id matches two constants.
     */
    @SerializedName("6")
    Race(R.string.race, R.color.workout_color_race, R.drawable.sport_type_race_pos, R.drawable.sport_type_race_pos, R.drawable.sport_type_race_neg, false, R.id.add_other_item, true, "Race"),
    @SerializedName("7")
    DayOff(R.string.day_off, R.color.workout_color_day_off, R.drawable.sport_type_rest, R.drawable.sport_type_rest_pos, R.drawable.sport_type_rest_neg, false, R.id.add_day_off_item, false, "DayOff"),
    /**
     * peakServerParam is not always the constant name: MountainBike sends "mtb".
     */
    @SerializedName("8")
    MountainBike(R.string.mtb, R.color.workout_color_mtb, R.drawable.sport_type_mtb, R.drawable.sport_type_mtb_pos, R.drawable.sport_type_mtb_neg, false, R.id.add_mtb_item, true, "mtb"),
    @SerializedName("9")
    Strength(R.string.strength, R.color.workout_color_strength, R.drawable.sport_type_strength, R.drawable.sport_type_strength_pos, R.drawable.sport_type_strength_neg, false, R.id.add_strength_item, false, "Strength"),
    @SerializedName("10")
    Custom(R.string.custom, R.color.workout_color_custom, R.drawable.sport_type_other, R.drawable.sport_type_other_pos, R.drawable.sport_type_other_neg, false, R.id.add_custom_item, true, "Custom"),
    @SerializedName("11")
    CrossCountrySki(R.string.xc_ski, R.color.workout_color_xc_ski, R.drawable.sport_type_xc_ski, R.drawable.sport_type_xc_ski_pos, R.drawable.sport_type_xc_ski_neg, true, R.id.add_xc_ski_item, false, "CrossCountrySki"),
    @SerializedName("12") Rowing(R.string.rowing, R.color.workout_color_rowing, R.drawable.sport_type_row, R.drawable.sport_type_row_pos, R.drawable.sport_type_row_neg, true, R.id.add_rowing_item, false, "Rowing"),
    /**
     * Other has code 100 and is declared before Walk, code 13, so codes in declaration order jump
     * from 12 to 100 and back.
     */
    @SerializedName("100") Other(R.string.other, R.color.workout_color_other, R.drawable.sport_type_other, R.drawable.sport_type_other_pos, R.drawable.sport_type_other_neg, false, R.id.add_other_item, false, "Other"),
    @SerializedName("13") Walk(R.string.walk, R.color.workout_color_walk, R.drawable.sport_type_walk, R.drawable.sport_type_walk_pos, R.drawable.sport_type_walk_neg, true, R.id.add_walk_item, false, "Walk")
}
