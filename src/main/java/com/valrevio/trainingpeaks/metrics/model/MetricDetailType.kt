/*
 * Lists every kind of body and wellness metric the app handles, and gives each constant the
 * resource ids and limits that describe how to show and enter that metric. Free-entry metrics have
 * a units label, a min/max range, a fractional-digit rule and an Android keyboard type. List-based
 * metrics instead point at a string-array resource and use a text keyboard. Through
 * NumericMetadata, callers read minValue, maxValue, fractionalDigits and underlyingClass from any
 * constant the same way they would from other NumericMetadata. Serializable lets a constant be
 * stored or passed anywhere a Serializable value is accepted.
 */
package com.valrevio.trainingpeaks.metrics.model

import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
import android.text.InputType.TYPE_NUMBER_FLAG_SIGNED
import com.valrevio.trainingpeaks.R
import com.valrevio.common.models.formatters.NumericMetadata
import com.valrevio.common.models.formatters.NumericMetadata.FractionalDigits
import java.io.Serializable

/**
 * Android lint's InlinedApi check reports constants that are copied into the bytecode at compile
 * time from newer API levels; here it is switched off for the InputType constants used below.
 */
@SuppressWarnings("InlinedApi")
enum class MetricDetailType (val units: Int, private val values: Int, override val minValue: Double, override val maxValue: Double, override val fractionalDigits: FractionalDigits, val nameResourceId: Int, val array: Int, val inputType: Int) : NumericMetadata, Serializable {

    /**
     * Fallback with an unknown name, no units, a text keyboard and the widest bounds declared in
     * this enum.
     */
    Undefined(units=R.string.empty_string, values=-1, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.unknown, array=0, inputType=TYPE_CLASS_TEXT),

    /**
     * Plain TYPE_CLASS_NUMBER gives a digits-only keyboard with no decimal point, which agrees
     * with Zero fractional digits over 10–230 mmHg.
     */
    BloodPressure(units=R.string.mmhg, values=-1, minValue=10.0, maxValue=230.0, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.blood_pressure, array=0, inputType=TYPE_CLASS_NUMBER),

    /**
     * Adding TYPE_NUMBER_FLAG_DECIMAL allows a decimal point, so a value such as 18.5 can be
     * typed; it lies inside 1.0–80.0 and shows with one fractional digit.
     */
    PercentFat(units=R.string.percent, values=-1, minValue=1.0, maxValue=80.0, fractionalDigits=FractionalDigits.One, nameResourceId=R.string.percent_body_fat, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    /**
     * First list-based constant: values and array hold the same R.array id, units are empty,
     * digits are Zero and the keyboard is text. Double.MIN_VALUE is the smallest positive Double
     * (about 4.9e-324), not the most negative one. Every list-based constant below has this same
     * bound pair.
     */
    Fatigue(units=R.string.empty_string, values=R.array.fatigue, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.fatigue, array=R.array.fatigue, inputType=TYPE_CLASS_TEXT),

    OverallFeeling(units=R.string.empty_string, values=R.array.overall_feeling, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.overall_feeling, array=R.array.overall_feeling, inputType=TYPE_CLASS_TEXT),

    Pulse(units=R.string.bpm_uppercase, values=-1, minValue=10.0, maxValue=240.0, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.pulse, array=0, inputType=TYPE_CLASS_NUMBER),

    /**
     * Hours use TYPE_CLASS_TEXT rather than a numeric keyboard, although the range is numeric
     * (0–72). TimeInDeepSleep, TimeInRemSleep, TimeInLightSleep and TotalTimeAwake follow the same
     * pattern.
     */
    SleepHours(units=R.string.hrs, values=-1, minValue=0.0, maxValue=72.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.sleep_hours, array=0, inputType=TYPE_CLASS_TEXT),

    Soreness(units=R.string.empty_string, values=R.array.soreness, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.soreness, array=R.array.soreness, inputType=TYPE_CLASS_TEXT),

    Stress(units=R.string.empty_string, values=R.array.stress, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.stress, array=R.array.stress, inputType=TYPE_CLASS_TEXT),

    WeightInKilograms(units=R.string.kg, values=-1, minValue=0.0, maxValue=1000.0, fractionalDigits=FractionalDigits.One, nameResourceId=R.string.weight, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    SleepQuality(units=R.string.empty_string, values=R.array.sleep_quality, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.sleep_quality, array=R.array.sleep_quality, inputType=TYPE_CLASS_TEXT),

    /**
     * Only constant with TYPE_NUMBER_FLAG_SIGNED. The keyboard needs this flag to offer a minus
     * sign, so the negative lower bound of -15000 can be typed at all.
     */
    SleepElevationInMeters(units=R.string.m, values=-1, minValue=-15000.0, maxValue=30000.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.sleep_elevation, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_SIGNED or TYPE_NUMBER_FLAG_DECIMAL),

    /**
     * Free text with no string array. Its numeric bounds and digit rule are still required by the
     * constructor and NumericMetadata.
     */
    Note(units=R.string.empty_string, values=-1, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.notes, array=0, inputType=TYPE_CLASS_TEXT),

    HeightInCm(units=R.string.cm, values=-1, minValue=20.0, maxValue=300.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.height, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    BMI(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=50.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.body_mass_index, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    /**
     * RMR and BMR share the same kcal units and the same 500–5000 range.
     */
    RMR(units=R.string.kcal, values=-1, minValue=500.0, maxValue=5000.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.resting_metabolic_rate, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    BMR(units=R.string.kcal, values=-1, minValue=500.0, maxValue=5000.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.basal_metabolic_rate, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    WaterConsumption(units=R.string.percent, values=-1, minValue=0.0, maxValue=15000.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.water_consumption, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    Menstruation(units=R.string.empty_string, values=R.array.menstruation, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.menstruation, array=R.array.menstruation, inputType=TYPE_CLASS_TEXT),

    UrineColor(units=R.string.empty_string, values=R.array.urine_color, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.urine_color, array=R.array.urine_color, inputType=TYPE_CLASS_TEXT),

    HydrationLevel(units=R.string.empty_string, values=R.array.hydration_level, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.hydration, array=R.array.hydration_level, inputType=TYPE_CLASS_TEXT),

    Appetite(units=R.string.empty_string, values=R.array.appetite, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.appetite, array=R.array.appetite, inputType=TYPE_CLASS_TEXT),

    Motivation(units=R.string.empty_string, values=R.array.motivation, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.motivation, array=R.array.motivation, inputType=TYPE_CLASS_TEXT),

    Injury(units=R.string.empty_string, values=R.array.injury, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.injury, array=R.array.injury, inputType=TYPE_CLASS_TEXT),

    Sickness(units=R.string.empty_string, values=R.array.sickness, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.sickness, array=R.array.sickness, inputType=TYPE_CLASS_TEXT),

    /**
     * From here through TorsoCircumference every entry has empty units, a 0–500 range,
     * RelativeToValue digits and a decimal keyboard, so this enum gives no unit label for body
     * measurements.
     */
    ShoulderCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.shoulders, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    ChestCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.chest, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    WaistCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.waist, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    AbdomenCircumference(units= R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.abdomen, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    HipsCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.hips, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    BustCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.bust, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    LeftWristCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.left_wrist, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    RightWristCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.right_wrist, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    LeftBicepCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.left_bicep, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    RightBicepCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.right_bicep, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    LeftForearmCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.left_forearm, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    RightForearmCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.right_forearm, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    LeftThighCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.left_thigh, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    RightThighCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.right_thigh, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    LeftCalfCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.left_calf, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    RightCalfCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.right_calf, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    NeckCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.neck, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    GlutesCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.glutes, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    TorsoCircumference(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=500.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.torso, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    /**
     * The keyboard accepts decimals while fractionalDigits is Zero, over 0–600 mg/dL.
     */
    BloodGlucose(units=R.string.mg_dl, values=-1, minValue=0.0, maxValue=600.0, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.blood_glucose, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    /**
     * Two fractional digits, so for example 12.25 units keeps both decimals, up to 10000.
     */
    Insulin(units=R.string.insulin_units, values=-1, minValue=0.0, maxValue=10000.0, fractionalDigits=FractionalDigits.Two, nameResourceId=R.string.insulin, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    TimeInDeepSleep(units=R.string.hrs, values=-1, minValue=0.0, maxValue=72.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.time_in_deep_sleep, array=0, inputType=TYPE_CLASS_TEXT),

    TimeInRemSleep(units=R.string.hrs, values=-1, minValue=0.0, maxValue=72.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.time_in_rem_sleep, array=0, inputType=TYPE_CLASS_TEXT),

    TimeInLightSleep(units=R.string.hrs, values=-1, minValue=0.0, maxValue=72.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.time_in_light_sleep, array=0, inputType=TYPE_CLASS_TEXT),

    /**
     * Four constants share this line. Their ordinals still follow declaration order:
     * NumberTimesWoken, TotalTimeAwake, Mood, YesterdaysTraining. NumberTimesWoken takes whole
     * numbers from 0 to 100. TotalTimeAwake takes hours on a text keyboard with two fractional
     * digits. Mood and YesterdaysTraining are list-based.
     */
    NumberTimesWoken(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=100.0, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.times_woken, array=0, inputType=TYPE_CLASS_NUMBER), TotalTimeAwake(units=R.string.hrs, values=-1, minValue=0.0, maxValue=72.0, fractionalDigits=FractionalDigits.Two, nameResourceId=R.string.total_time_awake, array=0, inputType=TYPE_CLASS_TEXT), Mood(units=R.string.empty_string, values=R.array.mood, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.mood, array=R.array.mood, inputType=TYPE_CLASS_TEXT), YesterdaysTraining(units=R.string.empty_string, values=R.array.yesterdays_training, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.yesterdays_training, array=R.array.yesterdays_training, inputType=TYPE_CLASS_TEXT),

    SPO2(units=R.string.percent, values=-1, minValue=0.0, maxValue=100.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.oxygen_saturation, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    /**
     * Named arguments run up to nameResourceId, then R.array.restwise_score fills array and
     * TYPE_CLASS_TEXT fills inputType by position. Reordering the constructor's last two
     * parameters would change which field receives these values here.
     */
    RestwiseScore(units=R.string.empty_string, values=R.array.restwise_score, minValue=Double.MIN_VALUE, maxValue=Double.MAX_VALUE, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.restwise_score, R.array.restwise_score, TYPE_CLASS_TEXT),

    /**
     * Whole numbers from 0 to 120 on a digits-only keyboard.
     */
    ZQScore(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=120.0, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.zq, array=0, inputType=TYPE_CLASS_NUMBER),

    WaterPercent(units=R.string.percent, values=-1, minValue=0.0, maxValue=100.0, fractionalDigits=FractionalDigits.RelativeToValue, nameResourceId=R.string.water_percent, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    MuscleMass(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=1000.0, fractionalDigits=FractionalDigits.One, nameResourceId=R.string.muscle_mass, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    /**
     * 1e9 means an upper bound of 1,000,000,000 steps; the keyboard takes whole numbers only.
     */
    Steps(units=R.string.empty_string, values=-1, minValue=0.0, maxValue=1e9, fractionalDigits=FractionalDigits.Zero, nameResourceId=R.string.steps, array=0, inputType=TYPE_CLASS_NUMBER),

    /**
     * Millimetre units with one fractional digit, for example 12.5 within 0–300.
     */
    SkinFold(units=R.string.mm, values=-1, minValue= 0.0, maxValue= 300.0, fractionalDigits = FractionalDigits.One, nameResourceId = R.string.skin_fold, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL),

    /**
     * The semicolon after HRV ends the constant list; members declared after it are shared by
     * every constant.
     */
    HRV(units=R.string.empty_string, values=-1, minValue= 0.0, maxValue= 200.0, fractionalDigits = FractionalDigits.One, nameResourceId = R.string.hrv, array=0, inputType=TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL);

    /**
     * Returns Double for every constant, including list-based and free-text ones, so
     * NumericMetadata consumers see one value type across the whole enum.
     */
    override val underlyingClass: Class<*>?
        get() = Double::class.java

}
