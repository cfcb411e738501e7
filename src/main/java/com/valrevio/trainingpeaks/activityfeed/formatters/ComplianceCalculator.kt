/*
 * Grades a workout's compliance by comparing completed duration, distance or TSS against its
 * planned value, and it picks the dimension by the user's calendar preference order. Workout
 * values are copied once into ImmutableWorkoutData so that every later step reads the same
 * snapshot. The injected constructor keeps calendarSettings current by subscribing to user,
 * refresh and settings streams, and the other constructors fix the settings up front. A flag
 * chosen at construction selects between a full grading and a simple one that only tells unplanned
 * work from none.
 */
package com.valrevio.trainingpeaks.activityfeed.formatters

import com.valrevio.common.core.util.logging.Logger
import com.valrevio.common.models.data.workout.isValidMeasurement
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.tpapi.rest.user.CalendarSettings
import com.valrevio.tpapi.rest.user.ComplianceType as ComplianceDimension
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.settings.AppSettings
import com.valrevio.trainingpeaks.testing.OpenForTesting
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Calculates compliance for a workout given the users calendar settings
 */
@OpenForTesting
open class ComplianceCalculator {

    /**
     * Snapshot of the workout fields read during one calculation, so the date and values cannot
     * change partway through.
     */
    protected open class ImmutableWorkoutData(workout: Workout) {
        val hasCompletedData: Boolean = workout.hasCompletedData()
        val durationPlanned: Double? = workout.totalTimePlanned
        val distancePlanned: Double? = workout.distancePlanned
        val tssPlanned: Double? = workout.tssPlanned
        val duration: Double? = workout.totalTime
        val distance: Double? = workout.distance
        val tss: Double? = workout.tssActual
        val workoutDate: LocalDate = workout.workoutDay.toLocalDate()
    }

    /**
     * The ratio of completed to planned work for one dimension. For example, 45 completed against
     * 50 planned gives 0.9. It is null when nothing was completed, the completed value fails
     * isValidMeasurement, or the planned value is zero, which also keeps the division from running
     * with a zero divisor.
     */
    protected class DimensionCompletedPercentage(
        val complianceDimension: ComplianceDimension, plannedValue: Double, completedValue: Double?
    ) {
        val percentage: Double? = completedValue?.let {
            if (isValidMeasurement(it) && plannedValue != 0.0) it / plannedValue else null
        }
    }

    protected enum class PastDateCategory {
        Today,
        BeforeToday
    }


    private val rxDisposable = CompositeDisposable()
    /**
     * Until settings arrive, orderComplianceBy is empty, so ranking falls back to
     * DEFAULT_ORDER_PREF.
     */
    private var calendarSettings = CalendarSettings(true, true, true, true, true, true, emptyList(), null, emptyList(), emptyList())
    private val useFullCompliance: Boolean

    @Inject
    constructor(rxDataModel: RxDataModel, logger: Logger, appSettings: AppSettings) {
        // Each of these streams, and each user change or refresh, feeds new calendar settings into
        // calendarSettings. The full-compliance flag is read only once, here.
        observeRefresh(rxDataModel, logger)
        observeUserChanges(rxDataModel, logger)
        observeUserSettings(rxDataModel, logger)
        useFullCompliance = appSettings.showFullCompliance
    }

    // always uses full compliance
    constructor(calendarSettings: CalendarSettings) {
        this.calendarSettings = calendarSettings
        useFullCompliance = true
    }

    constructor(calendarSettings: CalendarSettings, appSettings: AppSettings) {
        this.calendarSettings = calendarSettings
        useFullCompliance = appSettings.showFullCompliance
    }

    //TODO replace this with lifecycle observer
    @SuppressWarnings("unused")
    protected fun finalize() {
        // Subscriptions made by the injected constructor are ended only when the instance is
        // garbage collected.
        rxDisposable.dispose() //dispose all observables
    }

    fun showPlannedData(workout: Workout): Boolean {
        val workoutLocalDate = workout.workoutDay.toLocalDate()
        return showPlannedData(workoutLocalDate, workout.totalTime, workout.distance, workout.tssActual)
    }

    /**
     * Past dates never show planned data, and future dates always do. Today shows it only while no
     * time, distance or TSS has been recorded. A compareTo result other than -1, 0 or 1 gives
     * false.
     */
    open fun showPlannedData(workoutDay: LocalDate, totalTime: Double?, distance: Double?, tssActual: Double?): Boolean {
        return when (workoutDay.compareTo(LocalDate.now())) {
            -1 -> false    // date before today
            0 -> (totalTime == null && distance == null && tssActual == null)
            1 -> true      // date after today
            else -> false
        }
    }


    open fun calculateCompliance(workout: Workout): WorkoutCompliance {
        val workoutData = ImmutableWorkoutData(workout)
        // A workout dated after today gets no category, so it always grades as None before either
        // grading mode runs.
        val pastDateCategory = getDateCategory(workoutData)
        if (pastDateCategory == null) {
            return COMPLIANCE_NONE
        }
        return if (useFullCompliance) {
            calculateFullPastCompliance(pastDateCategory, workoutData)
        } else {
            calculateSimplePastCompliance(workoutData)
        }
    }

    open fun getOrderComplianceBy(): List<ComplianceDimension> {
        return calendarSettings.orderComplianceBy
    }

    /**
     * Simple compliance calculation, if there is completed data for this workout - it can only be unplanned
     */
    protected open fun calculateSimplePastCompliance(immutableWorkoutData: ImmutableWorkoutData): WorkoutCompliance {
        return if (immutableWorkoutData.hasCompletedData) COMPLIANCE_UNPLANNED else COMPLIANCE_NONE
    }

    protected open fun calculateFullPastCompliance(pastDateCategory: PastDateCategory, immutableWorkoutData: ImmutableWorkoutData): WorkoutCompliance {
        // A null result means no dimension has a valid planned value, so the workout is graded as
        // unplanned work, or as None when nothing was done.
        val dimensionAndPercentage = getPrimaryDimensionAndCompletedPercentage(immutableWorkoutData)
        return if (dimensionAndPercentage == null) {
            getUnplannedCompliance(immutableWorkoutData)
        } else {
            getPlannedCompliance(dimensionAndPercentage, pastDateCategory, immutableWorkoutData)
        }
    }

    protected open fun getUnplannedCompliance(immutableWorkoutData: ImmutableWorkoutData) : WorkoutCompliance {
        return if (immutableWorkoutData.hasCompletedData) COMPLIANCE_UNPLANNED else COMPLIANCE_NONE
    }

    protected open fun getPlannedCompliance(primaryCompletedPercentage: DimensionCompletedPercentage,
                                            pastDateCategory: PastDateCategory,
                                            immutableWorkoutData: ImmutableWorkoutData) : WorkoutCompliance {
        // A usable ratio is graded into bands. Without one, the result depends on whether anything
        // was completed and on whether the workout is dated today.
        return if (primaryCompletedPercentage.percentage != null) {
            calculateComplianceAndTrend(primaryCompletedPercentage.complianceDimension, primaryCompletedPercentage.percentage)
        } else {
            if (immutableWorkoutData.hasCompletedData) {
                // Something was recorded but not in the chosen dimension, so it counts as not
                // compliant with no trend.
                WorkoutCompliance(ComplianceCategory.NotCompliant, primaryCompletedPercentage.complianceDimension, null)
            } else {
                when (pastDateCategory) {
                    // A workout dated today with nothing recorded yet stays None rather than being
                    // marked skipped.
                    ComplianceCalculator.PastDateCategory.Today -> COMPLIANCE_NONE
                    ComplianceCalculator.PastDateCategory.BeforeToday -> WorkoutCompliance(ComplianceCategory.Skipped, primaryCompletedPercentage.complianceDimension, null)
                }
            }
        }
    }

    protected open fun calculateComplianceAndTrend(complianceDimension: ComplianceDimension, percentage: Double): WorkoutCompliance {
        // With the bounds 0.5, 0.8, 1.2 and 1.5, checks run in order, so a value exactly at 0.8 or
        // 1.2 is fully compliant. For example, 0.6 gives partially compliant and under, 1.3 gives
        // partially compliant and over, and 1.6 gives not compliant and over.
        return if (fullyCompliantLowBound <= percentage && percentage <= fullyCompliantHighBound) {
            WorkoutCompliance(ComplianceCategory.FullyCompliant, complianceDimension, ComplianceTrend.OnTarget)
        } else if (partiallyCompliantLowBound <= percentage && percentage <= fullyCompliantLowBound) {
            WorkoutCompliance(ComplianceCategory.PartiallyCompliant, complianceDimension, ComplianceTrend.Under)
        } else if (fullyCompliantHighBound <= percentage && percentage <= partiallyCompliantHighBound) {
            WorkoutCompliance(ComplianceCategory.PartiallyCompliant, complianceDimension, ComplianceTrend.Over)
        } else if (percentage < partiallyCompliantHighBound) {
            WorkoutCompliance(ComplianceCategory.NotCompliant, complianceDimension, ComplianceTrend.Under)
        } else {
            WorkoutCompliance(ComplianceCategory.NotCompliant, complianceDimension, ComplianceTrend.Over)
        }
    }

    protected open fun getPrimaryDimensionAndCompletedPercentage(workout: ImmutableWorkoutData): DimensionCompletedPercentage? {
        // An empty user order falls back to the default of duration, then distance, then TSS.
        val orderComplianceBy = if (calendarSettings.orderComplianceBy.isEmpty()) DEFAULT_ORDER_PREF else calendarSettings.orderComplianceBy
        // The first pass takes the first dimension, in preference order, that has both a valid
        // planned value and a usable ratio. Dimensions whose planned value is null or invalid are
        // dropped by mapNotNull. The when covers all three dimensions, so every one in the order
        // is considered.
        return orderComplianceBy.mapNotNull { complianceDimension ->
            when (complianceDimension) {
                ComplianceDimension.Duration -> workout.durationPlanned?.takeIf { isValidMeasurement(it) }?.let { DimensionCompletedPercentage(complianceDimension, it, workout.duration) }
                ComplianceDimension.Distance -> workout.distancePlanned?.takeIf { isValidMeasurement(it) }?.let { DimensionCompletedPercentage(complianceDimension, it, workout.distance) }
                ComplianceDimension.TSS -> workout.tssPlanned?.takeIf { isValidMeasurement(it) }?.let { DimensionCompletedPercentage(complianceDimension, it, workout.tss) }
            }
        }.find { it.percentage != null // try to find with valid completed value
        }?: orderComplianceBy.mapNotNull{ complianceDimension -> // find any with valid planned value
            when (complianceDimension) {
                ComplianceDimension.Duration -> workout.durationPlanned?.takeIf { isValidMeasurement(it) }?.let { DimensionCompletedPercentage(complianceDimension, it, workout.duration) }
                ComplianceDimension.Distance -> workout.distancePlanned?.takeIf { isValidMeasurement(it) }?.let { DimensionCompletedPercentage(complianceDimension, it, workout.distance) }
                ComplianceDimension.TSS -> workout.tssPlanned?.takeIf { isValidMeasurement(it) }?.let { DimensionCompletedPercentage(complianceDimension, it, workout.tss) }
            }
        }.firstOrNull() // return the top one as is
    }

    /**
     * Today and earlier dates map to a category, and later dates map to null.
     */
    protected open fun getDateCategory(immutableWorkoutData: ImmutableWorkoutData): PastDateCategory? {
        val compareTo = immutableWorkoutData.workoutDate.compareTo(LocalDate.now())
        return when {
            compareTo == 0 -> PastDateCategory.Today
            compareTo < 0 -> PastDateCategory.BeforeToday
            else -> null // workout is in the future
        }
    }

    //Keep synced with user changes
    private fun observeUserChanges(rxDataModel: RxDataModel,logger: Logger) {
        // Each user change starts a fresh read of the user's calendar settings.
        rxDisposable.add(rxDataModel
                .observeUserChanges()
                .subscribe {
                    observeUserSettings(rxDataModel,logger)
                })
    }

    private fun observeRefresh(rxDataModel: RxDataModel,logger: Logger) {
        // Each data refresh also starts a fresh read of the calendar settings.
        rxDisposable.add(rxDataModel
                .observeRefresh()
                .subscribe {
                    observeUserSettings(rxDataModel,logger)})
    }

    private fun observeUserSettings(rxDataModel: RxDataModel,logger: Logger) {
        // Only the calendar part of the user's settings is kept, and distinctUntilChanged skips
        // values equal to the last one. An error is logged as a warning and leaves the previous
        // calendarSettings in place.
        rxDisposable.add(rxDataModel
                .getUser()
                .map {
                    it.userSettings.calendar
                }
                .distinctUntilChanged()
                .subscribe({
                    calendarSettings = it
                },{
                    logger.w(it)
                }))
    }

    companion object {
        /**
         * Default preference order, used whenever the user's order is empty.
         */
        val DEFAULT_ORDER_PREF : List<ComplianceDimension> = listOf(ComplianceDimension.Duration, ComplianceDimension.Distance, ComplianceDimension.TSS)

        private val COMPLIANCE_UNPLANNED = WorkoutCompliance(ComplianceCategory.Unplanned, null, null)
        private val COMPLIANCE_NONE = WorkoutCompliance(ComplianceCategory.None, null, null)

        /**
         * Every band bound is a multiple of this target ratio: fully compliant spans 0.8 to 1.2,
         * and partially compliant spans 0.5 to 1.5.
         */
        const val onTargetPercentage: Double = 1.0

        const val fullyCompliantHighBound: Double = (onTargetPercentage * 1.2)
        const val fullyCompliantLowBound: Double = (onTargetPercentage * 0.8)

        const val partiallyCompliantHighBound: Double = (onTargetPercentage * 1.5)
        const val partiallyCompliantLowBound: Double = (onTargetPercentage * 0.5)
    }
}
