package com.valrevio.trainingpeaks.athleteevent.model;

import androidx.annotation.StringRes;

import com.valrevio.trainingpeaks.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * The kind of an athlete's event. Multisport kinds have predefined legs in their order; the others
 * start with one Total leg and take added legs.
 */
public enum AthleteEventType {
    Triathlon(R.string.event_triathlon, AthleteEventLegType.Swim, AthleteEventLegType.Bike, AthleteEventLegType.Run),
    Duathlon(R.string.event_duathlon, AthleteEventLegType.Run, AthleteEventLegType.Bike, AthleteEventLegType.Run),
    Aquabike(R.string.event_aquabike, AthleteEventLegType.Swim, AthleteEventLegType.Bike),
    Aquathon(R.string.event_aquathon, AthleteEventLegType.Swim, AthleteEventLegType.Run),
    RoadRunning(R.string.event_road_running),
    TrailRunning(R.string.event_trail_running),
    RoadCycling(R.string.event_road_cycling),
    MountainBiking(R.string.event_mountain_biking),
    OpenWaterSwim(R.string.event_open_water_swim),
    Other(R.string.other);

    @StringRes
    private final int resourceName;
    private final List<AthleteEventLegType> predefinedLegs;

    AthleteEventType(@StringRes final int resourceName, final AthleteEventLegType... predefinedLegs) {
        this.resourceName = resourceName;
        this.predefinedLegs = Arrays.asList(predefinedLegs);
    }

    @StringRes
    public int getResourceName() {
        return resourceName;
    }

    public boolean isHasPredefinedLegs() {
        return !predefinedLegs.isEmpty();
    }

    /** A new event of this kind on the given date: its predefined legs, or one Total leg. */
    public AthleteEvent getDefaultAthleteEvent(final LocalDateTime eventDate, final String name) {
        List<AthleteEventLeg> legs = new ArrayList<>();
        for (AthleteEventLegType legType : isHasPredefinedLegs() ? predefinedLegs : Arrays.asList(AthleteEventLegType.Total)) {
            legs.add(new AthleteEventLeg().withLegType(legType));
        }
        AthleteEvent event = new AthleteEvent();
        event.setEventDate(eventDate);
        event.setName(name);
        event.setEventType(this);
        event.setLegs(legs);
        return event;
    }
}
