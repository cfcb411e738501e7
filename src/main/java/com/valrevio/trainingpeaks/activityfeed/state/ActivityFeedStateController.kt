package com.valrevio.trainingpeaks.activityfeed.state

import com.valrevio.common.core.util.logging.Logger
import com.valrevio.trainingpeaks.core.model.DayCalendarItems
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.state.StateController
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.settings.AppSettings
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * Loads the week (Monday to Sunday) of the selected date for the current athlete, and loads it
 * again when the date moves to another week, on a refresh (of the feed or of the data model, as
 * after signing in), when a workout is changed or deleted anywhere in the app, and when a metric or
 * calendar note of the shown athlete is.
 */
class ActivityFeedStateController(
    private val rxDataModel: RxDataModel,
    private val appSettings: AppSettings,
    logger: Logger
) : StateController<ActivityFeedState.IState>(logger) {

    private val selectedDate = BehaviorSubject.createDefault(LocalDate.now())
    private val reloads = PublishSubject.create<LoadType>()
    private val shownAthleteId = BehaviorSubject.create<Int>()

    init {
        start(createStates().replay(1).refCount())
    }

    fun setSelectedDate(date: LocalDate) = selectedDate.onNext(date)

    fun refresh() = reloads.onNext(LoadType.Refresh)

    private fun createStates(): Observable<ActivityFeedState.IState> {
        val weekChanges = selectedDate.map(::weekOf).distinctUntilChanged().map { LoadType.Update }
        val workoutChanges = Observable.merge(rxDataModel.observeWorkoutUpdates(), rxDataModel.observeWorkoutDeletes())
            .map { LoadType.Update }
        val dataModelRefreshes = rxDataModel.observeRefresh().map { LoadType.Refresh }
        val itemChanges = shownAthleteId.distinctUntilChanged().switchMap { athleteId ->
            Observable.merge(listOf(rxDataModel.getMetricUpdates(athleteId), rxDataModel.getMetricDeletes(athleteId),
                rxDataModel.getCalendarNoteUpdates(athleteId), rxDataModel.getCalendarNoteDeletes(athleteId),
                rxDataModel.getAthleteEventUpdates(athleteId)))
        }.map { LoadType.Update }
        return Observable.merge(listOf(weekChanges, reloads, workoutChanges, dataModelRefreshes, itemChanges))
            .switchMap { loadType -> load().toObservable().startWith(ActivityFeedState.Loading(loadType)) }
    }

    private fun load() = rxDataModel.user.firstOrError().flatMap { user ->
        val date = selectedDate.value!!
        val athlete = user.getAthlete(appSettings.currentAthleteId) ?: user.athletes.first()
        val week = weekOf(date)
        shownAthleteId.onNext(athlete.athleteId)
        rxDataModel.getActivitiesInDateRange(athlete.athleteId, week).map { items ->
            ActivityFeedState.Loaded(user, athlete, DayCalendarItems.byDay(week, items), date,
                items.athleteAvailabilityFeedItemsResult, items.athleteGoalListFeedItemsResult) as ActivityFeedState.IState
        }
    }.doOnError { logger.e(it) }.onErrorReturn { ActivityFeedState.Loading(null) }

    private fun weekOf(date: LocalDate): LocalDateInterval {
        val monday = date.withDayOfWeek(DateTimeConstants.MONDAY)
        return LocalDateInterval(monday, monday.plusDays(7)) // the end day is not part of the interval
    }
}
