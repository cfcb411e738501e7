/*
 * Keeps the Android context, a duration formatter, the shared number formatter factory, the data
 * model and a logger in final fields for the strength workout screens. The class declares no
 * methods, so nothing here reads these fields.
 */
package com.valrevio.trainingpeaks.core.formatters.strength;

import android.content.Context;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.formatters.NumberFormatterFactory;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationHoursFormatter;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

/**
 * Hands the strength workout screens their formatters. Its callers use no member of it yet.
 */
public class StrengthWorkoutFormatterFactory {
    private final Context context;
    private final DurationHoursFormatter durationFormatter;
    private final NumberFormatterFactory numberFormatterFactory;
    private final RxDataModel rxDataModel;
    private final Logger logger;

    public StrengthWorkoutFormatterFactory(final Context context,
                                           final DurationHoursFormatter durationFormatter,
                                           final NumberFormatterFactory numberFormatterFactory,
                                           final RxDataModel rxDataModel,
                                           final Logger logger) {
        this.context = context;
        this.durationFormatter = durationFormatter;
        this.numberFormatterFactory = numberFormatterFactory;
        this.rxDataModel = rxDataModel;
        this.logger = logger;
    }
}
