/*
 * Lists athlete types, each paired with a string resource for its display label and with the sport
 * type used as that athlete's default sport.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.workout.model.SportType

enum class AthleteType constructor(val stringResource: Int, val defaultSportType: SportType){
    Undefined(R.string.not_selected, SportType.Other),
    Swimmer(R.string.swimmer, SportType.Swim),
    Runner(R.string.runner, SportType.Run),
    /**
     * Duathletes and triathletes default to the bike sport, as cyclists do.
     */
    Duathlete(R.string.duathlete, SportType.Bike),
    Triathlete(R.string.triathlete, SportType.Bike),
    Other(R.string.other, SportType.Other),
    Cyclist(R.string.cyclist, SportType.Bike),
    MTB(R.string.mountain_biker, SportType.MountainBike),
    AdventureRacer(R.string.adventure_racer, SportType.Run),
    Climber(R.string.climber, SportType.Strength),
    WeightLoss(R.string.weight_loss, SportType.Other)
}
