/*
 * Dagger factory: create always returns one shared factory instance, while get builds a new
 * DurationHoursConverter on each call.
 */
package com.valrevio.trainingpeaks.core.converters;

import dagger.internal.Factory;

public final class DurationHoursConverter_Factory implements Factory<DurationHoursConverter> {
    private static final DurationHoursConverter_Factory INSTANCE = new DurationHoursConverter_Factory();

    @Override
    public DurationHoursConverter get() {
        return new DurationHoursConverter();
    }

    public static DurationHoursConverter_Factory create() {
        return INSTANCE;
    }
}
