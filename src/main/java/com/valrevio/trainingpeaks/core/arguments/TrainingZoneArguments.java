/*
 * Serializable, immutable description of an athlete's training zones to view, by zone type and
 * sport type, created through a static factory.
 */
package com.valrevio.trainingpeaks.core.arguments;

import com.google.auto.value.AutoValue;
import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.zones.ZoneSportType;
import com.valrevio.common.models.data.zone.ZoneType;

import java.io.Serializable;

@AutoValue
abstract public class TrainingZoneArguments implements Serializable {

    /**
     * Always sets Mode.View; a null zone type or sport type fails in the value constructor with a
     * NullPointerException.
     */
    public static TrainingZoneArguments createForViewExistingTrainingZones(int athleteId, ZoneType zoneType, ZoneSportType zoneSportType) {
        return new AutoValue_TrainingZoneArguments(Mode.View, athleteId, zoneType, zoneSportType);
    }

    TrainingZoneArguments() {}//prevent child class outside of package

    abstract public int athleteId();
    abstract public Mode mode();
    abstract public ZoneSportType zoneSportType();
    abstract public ZoneType zoneType();
}
