package com.valrevio.trainingpeaks.core.formatters.workout.detaildata;

import android.content.Context;

import com.valrevio.common.models.converters.DistanceConversion;
import com.valrevio.common.models.converters.ElevationConversion;
import com.valrevio.common.models.converters.PaceConversion;
import com.valrevio.common.models.converters.SpeedConversion;
import com.valrevio.trainingpeaks.core.model.user.UnitsType;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.workout.model.SportType;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Picks a range formatter's units from the user's unit system and the sport: English users get
 * miles, feet and mph, everyone else kilometers, meters and km/h. Swims measure distance and pace
 * in yards or meters per 100, every other sport paces per mile or kilometer.
 */
@Singleton
public class RangeStatsFormatterFactory {
    private final Context context;

    @Inject
    public RangeStatsFormatterFactory(@ApplicationContext final Context context) {
        this.context = context;
    }

    public RangeStatsFormatter getRangeStatsFormatter(final User user, final SportType sportType) {
        final boolean english = user.getUnits() == UnitsType.English;
        final boolean swim = sportType == SportType.Swim;

        final DistanceConversion distance = swim
                ? (english ? DistanceConversion.YARDS : DistanceConversion.METERS)
                : (english ? DistanceConversion.MILES : DistanceConversion.KILOMETERS);
        final PaceConversion pace = swim
                ? (english ? PaceConversion.SECONDS_PER_100_YARDS : PaceConversion.SECONDS_PER_100_METERS)
                : (english ? PaceConversion.MINUTES_PER_MILE : PaceConversion.MINUTES_PER_KILOMETER);

        return new RangeStatsFormatter(context,
                distance,
                english ? ElevationConversion.FEET : ElevationConversion.METERS,
                english ? SpeedConversion.MILES_PER_HOUR : SpeedConversion.KILOMETERS_PER_HOUR,
                pace);
    }
}
