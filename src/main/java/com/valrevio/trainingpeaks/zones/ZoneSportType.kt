/*
 * Pairs each sport whose training zones can be chosen with an Android string resource for its
 * label and the workout SportType it corresponds to.
 */
package com.valrevio.trainingpeaks.zones

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.workout.model.SportType

enum class ZoneSportType(val nameResourceId: Int, val matchingSportType: SportType) {
    /**
     * DefaultSport and Run both map to SportType.Run, so looking up an entry by matchingSportType
     * can match two constants, and declaration order decides which comes first.
     */
    DefaultSport(R.string.default_zones, SportType.Run),
    Run(R.string.run, SportType.Run),
    Bike(R.string.bike, SportType.Bike),
    Swim(R.string.swim, SportType.Swim),
    Brick(R.string.brick, SportType.Brick),
    CrossTrain(R.string.crosstrain, SportType.CrossTrain),
    Race(R.string.race, SportType.Race),
    DayOff(R.string.day_off, SportType.DayOff),
    MountainBike(R.string.mtb, SportType.MountainBike),
    Strength(R.string.strength, SportType.Strength),
    Custom(R.string.custom, SportType.Custom),
    CrossCountrySki(R.string.xc_ski, SportType.CrossCountrySki),
    Rowing(R.string.rowing, SportType.Rowing),
    Other(R.string.other, SportType.Other),
    Walk(R.string.walk, SportType.Walk)
}
