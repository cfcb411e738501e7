/*
 * Wraps one zone set, keeping the reference it is given, and casts it to HeartRateZone, PowerZone
 * or SpeedZone according to zoneType. This lets the fragment read and write the threshold as text
 * and list each zone's label and range. Heart rate and power values are shown rounded to whole
 * numbers, and speed/pace values with two decimals.
 */
package com.valrevio.trainingpeaks.zones;

import com.valrevio.common.models.data.zone.ZoneType;
import com.valrevio.tpapi.rest.user.Zone;
import com.valrevio.trainingpeaks.core.model.user.HeartRateZone;
import com.valrevio.trainingpeaks.core.model.user.PowerZone;
import com.valrevio.trainingpeaks.core.model.user.SpeedZone;
import com.valrevio.trainingpeaks.core.model.user.WorkoutZone;
import com.valrevio.trainingpeaks.core.state.Mode;

import java.util.Locale;

/**
 * One zone set of the zone screen (heart rate, power or speed/pace, for one sport) in the mode the
 * screen is in. The threshold typed in edit mode goes into the zone set, which the state controller
 * recalculates and saves.
 */
public class TrainingZoneViewModel {
    private final Mode mode;
    private final ZoneType zoneType;
    private final ZoneSportType zoneSportType;
    private final WorkoutZone workoutZone;

    public TrainingZoneViewModel(Mode mode, ZoneType zoneType, ZoneSportType zoneSportType, WorkoutZone workoutZone) {
        this.mode = mode;
        this.zoneType = zoneType;
        this.zoneSportType = zoneSportType;
        this.workoutZone = workoutZone;
    }

    public Mode getMode() {
        return mode;
    }

    public ZoneType getZoneType() {
        return zoneType;
    }

    public ZoneSportType getZoneSportType() {
        return zoneSportType;
    }

    public WorkoutZone getWorkoutZone() {
        return workoutZone;
    }

    /**
     * The cast is not checked against zoneType, so calling this on a power or speed zone set
     * throws ClassCastException. getFormattedThreshold picks the right getter by zoneType.
     */
    public Integer getHRThreshold() {
        return ((HeartRateZone) workoutZone).getThreshold();
    }

    /**
     * The power threshold is kept as an Integer and widened here: 250 becomes 250.0, and null
     * stays null.
     */
    public Double getPowerThreshold() {
        Integer threshold = ((PowerZone) workoutZone).getThreshold();
        return threshold == null ? null : threshold.doubleValue();
    }

    public Double getPaceThreshold() {
        return ((SpeedZone) workoutZone).getThreshold();
    }

    public String getFormattedThreshold() {
        Object threshold;
        switch (zoneType) {
            case HeartRate:
                threshold = getHRThreshold();
                break;
            case Power:
                // Reads the Integer directly; format rounds it either way, so 250 shows as "250".
                threshold = ((PowerZone) workoutZone).getThreshold();
                break;
            // ZoneType has three values, so the default branch is SpeedPace, whose zone set must
            // be a SpeedZone.
            default:
                threshold = getPaceThreshold();
        }
        // A null threshold shows as an empty field instead of reaching format, whose Number cast
        // would fail on null.
        return threshold == null ? "" : format(threshold);
    }

    /** A threshold that is not a number leaves the zone set's threshold as it was. */
    public void setFormattedThreshold(String text) {
        try {
            // trim lets " 250 " parse. Heart rate and power use Integer parsing, so "250.5" or an
            // empty field throws and the previous threshold stays.
            switch (zoneType) {
                case HeartRate:
                    ((HeartRateZone) workoutZone).setThreshold(Integer.parseInt(text.trim()));
                    break;
                case Power:
                    ((PowerZone) workoutZone).setThreshold(Integer.parseInt(text.trim()));
                    break;
                default:
                    ((SpeedZone) workoutZone).setThreshold(Double.parseDouble(text.trim()));
            }
        } catch (NumberFormatException ignored) {
        }
    }

    public String getZoneLabel(int index) {
        // index must lie within the zone list, or get throws.
        return workoutZone.getZones().get(index).getLabel();
    }

    public String getZoneRange(int index) {
        Zone zone = workoutZone.getZones().get(index);
        // Both bounds go through format, e.g. a heart rate zone from 120 to 135.6 reads "120 -
        // 136" and a speed zone from 3.2 to 3.456 reads "3.20 - 3.46".
        return format(zone.getMinimum()) + " - " + format(zone.getMaximum());
    }

    /**
     * Locale.US keeps a dot as the decimal separator whatever the device locale. Math.round rounds
     * halves up, so 142.5 becomes 143.
     */
    private String format(Object value) {
        if (zoneType == ZoneType.SpeedPace) {
            return String.format(Locale.US, "%.2f", ((Number) value).doubleValue());
        }
        return String.valueOf(Math.round(((Number) value).doubleValue()));
    }
}
