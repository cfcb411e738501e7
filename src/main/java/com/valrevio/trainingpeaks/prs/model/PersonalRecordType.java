/*
 * Lists the personal-record durations and distances, each tied to five string resource ids and a
 * numeric size. The first sixteen constants are time records whose value is in seconds, and the
 * next sixteen are distance records in meters; PrMost comes last. Callers pick a label length
 * through the getters and read the size with getValue.
 */
package com.valrevio.trainingpeaks.prs.model;

import com.valrevio.trainingpeaks.R;

import java.io.Serializable;

public enum PersonalRecordType implements Serializable {
    // Each entry has a boolean for whether the value is a time (in seconds) or a distance (in meters), followed by
    // the short, medium, medium-long, long and singular string resources and the value.
    Pr5Seconds(true, R.string.five_sec_short, R.string.peak_5_sec_med, R.string.peak_5_sec_med,
            R.string.peak_5_sec, R.string.peak_5_sec_singular, 5.0),
    /**
     * Seconds-based entries store their value as the plain count of seconds, here 10.0.
     */
    Pr10Seconds(true, R.string.ten_sec_short, R.string.peak_10_seconds_med, R.string.peak_10_seconds_med,
            R.string.peak_10_seconds, R.string.peak_10_seconds_singular, 10.0),
    Pr12Seconds(true, R.string.twelve_sec_short, R.string.peak_12_seconds_med,
            R.string.peak_12_seconds_med, R.string.peak_12_seconds,
            R.string.peak_12_seconds_singular, 12.0),
    Pr20Seconds(true, R.string.twenty_sec_short, R.string.peak_20_seconds_med,
            R.string.peak_20_seconds_med, R.string.peak_20_seconds,
            R.string.peak_20_seconds_singular, 20.0),
    Pr30Seconds(true, R.string.thirty_sec_short, R.string.peak_30_seconds_med,
            R.string.peak_30_seconds_med, R.string.peak_30_seconds,
            R.string.peak_30_seconds_singular, 30.0),
    /**
     * Minutes are stored as seconds: 1 minute is 60.0, and later Pr90Minutes is 90 × 60 = 5400.0.
     */
    Pr1Minute(true, R.string.one_min_short, R.string.peak_1_minute_med,
            R.string.peak_1_minute_med, R.string.peak_1_minute,
            R.string.peak_1_minute_singular, 60.0),
    Pr2Minutes(true, R.string.two_min_short, R.string.peak_2_minutes_med,
            R.string.peak_2_minutes_med, R.string.peak_2_minutes,
            R.string.peak_2_minutes_singular, 120.0),
    Pr5Minutes(true, R.string.five_min_short, R.string.peak_5_minutes_med,
            R.string.peak_5_minutes_med, R.string.peak_5_minutes,
            R.string.peak_5_minutes_singular, 300.0),
    Pr6Minutes(true, R.string.six_min_short, R.string.peak_6_minutes_med,
            R.string.peak_6_minutes_med, R.string.peak_6_minutes,
            R.string.peak_6_minutes_singular, 360.0),
    Pr10Minutes(true, R.string.ten_min_short, R.string.peak_10_minutes_med,
            R.string.peak_10_minutes_med, R.string.peak_10_minutes,
            R.string.peak_10_minutes_singular, 600.0),
    Pr12Minutes(true, R.string.twelve_min_short, R.string.peak_12_minutes_med,
            R.string.peak_12_minutes_med, R.string.peak_12_minutes,
            R.string.peak_12_minutes_singular, 720.0),
    Pr20Minutes(true, R.string.twenty_min_short, R.string.peak_20_minutes_med,
            R.string.peak_20_minutes_med, R.string.peak_20_minutes,
            R.string.peak_20_minutes_singular, 1200.0),
    Pr30Minutes(true, R.string.thirty_min_short, R.string.peak_30_minutes_med,
            R.string.peak_30_minutes_med, R.string.peak_30_minutes,
            R.string.peak_30_minutes_singular, 1800.0),
    Pr1Hour(true, R.string.one_hr_short, R.string.peak_1_hour_med,
            R.string.peak_1_hour_med, R.string.peak_1_hour,
            R.string.peak_1_hour_singular, 3600.0),
    Pr90Minutes(true, R.string.ninety_min_short, R.string.peak_90_minutes_med,
            R.string.peak_90_minutes_med, R.string.peak_90_minutes,
            R.string.peak_90_minutes_singular, 5400.0),
    /**
     * Pr3Hours takes its medium labels from the 180-minute resource, and its value is 3 × 3600 =
     * 10800.0 seconds.
     */
    Pr3Hours(true, R.string.three_hr_short, R.string.peak_180_minutes_med,
            R.string.peak_180_minutes_med, R.string.peak_3_hours,
            R.string.peak_3_hours_singular, 10800.0),

    /**
     * Distance records start here. isTimeType is false and the value is in meters, so 400.0 means
     * 400 m.
     */
    Pr400Meter(false, R.string.meter_400_short, R.string.meter_400_med,
            R.string.meter_400_med, R.string.peak_400_meter,
            R.string.peak_400_meter_singular, 400.0),
    Pr800Meter(false, R.string.meter_800_short, R.string.meter_800_med,
            R.string.meter_800_med, R.string.peak_800_meter,
            R.string.peak_800_meter_singular, 800.0),
    Pr1Kilometer(false, R.string.one_k_short, R.string.one_k_med,
            R.string.one_k_med, R.string.peak_1k_long,
            R.string.peak_1k_long_singular, 1000.0),
    Pr1600Meter(false, R.string.meter_1600_short, R.string.meter_1600_med,
            R.string.meter_1600_med, R.string.peak_1600_meter,
            R.string.peak_1600_meter_singular, 1600.0),
    /**
     * Mile-based values are 1609.0 here, 8046.72 (5 × 1609.344) for Pr5Mile, 16093.4 for Pr10Mile
     * and 160934.0 for Pr100Mile.
     */
    Pr1Mile(false, R.string.one_mile_short, R.string.one_mile_med,
            R.string.one_mile_med, R.string.peak_1m_long,
            R.string.peak_1m_long_singular, 1609.0),
    Pr5Kilometer(false, R.string.five_k_short, R.string.five_k_med,
            R.string.five_k_med, R.string.peak_5k_long,
            R.string.peak_5k_long_singular, 5000.0),
    Pr5Mile(false, R.string.five_mile_short, R.string.five_mile_med,
            R.string.five_mile_med, R.string.peak_5m_long,
            R.string.peak_5m_long_singular, 8046.72),
    Pr10Kilometer(false, R.string.ten_k_short, R.string.ten_k_med,
            R.string.ten_k_med, R.string.peak_10k_long,
            R.string.peak_10k_long_singular, 10000.0),
    Pr15Kilometer(false, R.string.fifteen_k_short, R.string.fifteen_k_med,
            R.string.fifteen_k_med, R.string.peak_15k_long,
            R.string.peak_15k_long_singular, 15000.0),
    Pr10Mile(false, R.string.ten_mile_short, R.string.ten_mile_med,
            R.string.ten_mile_med, R.string.peak_10m_long,
            R.string.peak_10m_long_singular, 16093.4),
    /**
     * PrHalfMarathon and PrMarathon reuse one resource for the medium, medium-long and long
     * labels; their values are 21097.0 and 42195.0 meters.
     */
    PrHalfMarathon(false, R.string.half_marathon_short, R.string.peak_hm_long,
            R.string.peak_hm_long, R.string.peak_hm_long,
            R.string.peak_hm_long_singular, 21097.0),
    Pr30Kilometer(false, R.string.thirty_k_short, R.string.thirty_k_med,
            R.string.thirty_k_med, R.string.peak_30k_long,
            R.string.peak_30k_long_singular, 30000.0),
    PrMarathon(false, R.string.marathon_short, R.string.peak_mar_long,
            R.string.peak_mar_long, R.string.peak_mar_long,
            R.string.peak_mar_long_singular, 42195.0),
    Pr50Kilometer(false, R.string.fifty_k_short, R.string.fifty_k_med,
            R.string.fifty_k_med, R.string.peak_50k_long,
            R.string.peak_50k_long_singular, 50000.0),
    Pr100Kilometer(false, R.string.hundred_k_short, R.string.hundred_k_med,
            R.string.hundred_k_med, R.string.peak_100k_long,
            R.string.peak_100k_long_singular, 100000.0),
    Pr100Mile(false, R.string.hundred_mile_short, R.string.hundred_mile_med,
            R.string.hundred_mile_med, R.string.peak_100m_long,
            R.string.peak_100m_long_singular, 160934.0),
    /**
     * PrMost uses the same resource in all five string slots and 0.0 as its value, so getValue
     * returns 0.0 rather than null.
     */
    PrMost(false, R.string.empty_string, R.string.empty_string,
            R.string.empty_string, R.string.empty_string,
            R.string.empty_string, 0.0);

    /**
     * True for the sixteen constants from Pr5Seconds to Pr3Hours, whose value counts seconds, and
     * false for the rest.
     */
    private final boolean isTimeType;
    /**
     * The name fields hold int ids from R.string rather than the text itself.
     */
    private final int shortResourceName;
    private final int mediumResourceName;
    private final int longResourceName;
    /**
     * In every constant, this id is the same as the medium id.
     */
    private final int mediumLongResourceName;
    /**
     * Id of the singular form of the label, for example R.string.peak_1_hour_singular for Pr1Hour.
     */
    private int singularName;
    /**
     * A boxed Double made by autoboxing each constant's double literal; it is seconds or meters
     * depending on isTimeType.
     */
    private Double value;

    /**
     * The fourth argument is medium-long and the fifth is long, which is the reverse of the field
     * declaration order above. Assignment is by name, so only this argument order matters when
     * adding a constant.
     */
    PersonalRecordType(final boolean isTimeType,
                       final int shortResourceName,
                       final int mediumResourceName,
                       final int mediumLongResourceName,
                       final int longResourceName,
                       final int singularName,
                       final Double value) {
        this.isTimeType = isTimeType;
        this.shortResourceName = shortResourceName;
        this.mediumResourceName = mediumResourceName;
        this.longResourceName = longResourceName;
        this.mediumLongResourceName = mediumLongResourceName;
        this.singularName = singularName;
        this.value = value;
    }

    public boolean isTimeType() {
        return isTimeType;
    }

    public int getShortResourceName() {
        return shortResourceName;
    }

    /**
     * Returns the fifth constructor argument, for example R.string.peak_5k_long for Pr5Kilometer.
     */
    public int getLongResourceName() {
        return longResourceName;
    }

    public int getMediumResourceName() {
        return mediumResourceName;
    }

    /**
     * Returns the same id as getMediumResourceName for every listed constant.
     */
    public int getMediumLongResourceName() {
        return mediumLongResourceName;
    }

    public int getSingularName() {
        return singularName;
    }

    /**
     * Size of the record, in seconds when isTimeType() is true and otherwise in meters. For
     * example, Pr10Kilometer gives 10000.0 and Pr30Minutes gives 1800.0 (30 × 60).
     */
    public Double getValue() {
        return value;
    }
}
