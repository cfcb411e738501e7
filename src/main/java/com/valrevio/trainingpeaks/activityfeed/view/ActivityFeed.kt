/*
 * Renders the feed view model's days as RecyclerView rows, and rebuilds every row whenever the
 * days change. start installs a vertical LinearLayoutManager and a GroupAdapter holding one
 * Section, then follows viewModel.days through a property callback until stop. show turns each day
 * into header, workout, strength workout and generic FeedTileItem groups and swaps them into the
 * section, while shownItems records what the section holds. performScrollToDate searches
 * shownItems for headers, so it reaches only dates of days already drawn.
 */
package com.valrevio.trainingpeaks.activityfeed.view

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.view.items.DateHeaderItemV2
import com.valrevio.trainingpeaks.activityfeed.view.items.FeedTileItem
import com.valrevio.trainingpeaks.activityfeed.view.items.StrengthWorkoutItemV2Factory
import com.valrevio.trainingpeaks.activityfeed.view.items.WorkoutItemV2Factory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.ActivityFeedViewModel
import com.valrevio.trainingpeaks.activityfeed.viewmodel.AthleteAvailabilityTileViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.AthleteGoalListTileViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.CalendarNoteTileViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.DateHeaderViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.EventTileViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.MetricTileViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.NutritionTileViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel
import com.valrevio.trainingpeaks.core.model.DayCalendarItems
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import javax.inject.Inject
import javax.inject.Provider
import org.joda.time.LocalDate

/**
 * The feed's list: for each loaded day a date header, then the day's workout and strength workout tiles and the tiles
 * of its metrics, nutrition, events, calendar notes, goal lists and availability. It follows
 * the feed view model's days between start and stop; a tap on a day's header makes it the
 * visible date.
 */
class ActivityFeed(
    private val recyclerView: RecyclerView,
    private val viewModel: ActivityFeedViewModel,
    private val dateHeaderViewModelFactory: DateHeaderViewModelFactory,
    private val workoutItemFactory: WorkoutItemV2Factory,
    private val workoutTileViewModelProvider: Provider<WorkoutTileViewModel>,
    private val tileFactories: TileFactories
) {
    /**
     * All rows live in this one section, so a redraw replaces them as a block.
     */
    private val adapter = GroupAdapter()
    private val section = Section()
    /**
     * What the section holds right now: show removes exactly these, and scrolling searches them
     * for headers.
     */
    private val shownItems = mutableListOf<Group>()
    /**
     * Redraws everything from the current days on any change of the field; a null value draws an
     * empty list.
     */
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show(viewModel.days.get().orEmpty())
    }

    /**
     * The callback is added before the current days are drawn, so a change arriving in between is
     * not missed.
     */
    fun start() {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter.add(section)
        recyclerView.adapter = adapter
        viewModel.days.addOnPropertyChangedCallback(callback)
        show(viewModel.days.get().orEmpty())
    }

    /**
     * Only stops following the days; the rows already drawn stay in the list.
     */
    fun stop() {
        viewModel.days.removeOnPropertyChangedCallback(callback)
    }

    /**
     * Does nothing when no drawn header has this date, as when the date lies outside the loaded
     * week. Expects start to have run, since it casts the layout manager set there; offset 0 puts
     * the header at the top edge.
     */
    fun performScrollToDate(date: LocalDate) {
        val header = shownItems.firstOrNull { it is DateHeaderItemV2 && it.viewModel.localDate == date } ?: return
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(section.getPosition(header), 0)
    }

    /**
     * A day with one workout, no strength workouts and two metrics yields four groups in this
     * order: header, workout tile, then the two metric tiles.
     */
    private fun show(days: List<DayCalendarItems>) {
        val items = days.flatMap { day ->
            val header = DateHeaderItemV2(dateHeaderViewModelFactory.create(day.date, day.athleteAvailability).apply {
                // A header tap writes visibleDate, which the fragment's callback passes on to the
                // controller as the selected date.
                onDayClicked = viewModel.visibleDate::set
            })
            listOf<Group>(header) + day.workouts.map { workout ->
                workoutItemFactory.create(workoutTileViewModelProvider.get().apply { update(workout, true, true) })
            } + day.strengthWorkouts.map { workout ->
                tileFactories.strengthItem.create(tileFactories.strength.get().apply { update(workout) })
            } + tiles(day)
        }
        // Copies shownItems before it is cleared; with the section then empty, inserting at index
        // 0 puts the new days in order from the top.
        section.removeAll(shownItems.toList())
        shownItems.clear()
        shownItems.addAll(items)
        section.addAll(0, items)
    }

    /**
     * Per day the order is metrics, nutrition, events, calendar notes, goal lists, availability.
     * Nutrition tiles get no long-click action, calendar notes show their own title, and goal
     * lists put title and details on two lines.
     */
    private fun tiles(day: DayCalendarItems): List<Group> {
        val context = recyclerView.context
        return day.metrics.map { tileFactories.metric.create(it) }.map { FeedTileItem(context.getString(R.string.metrics), it.details, it::onClick, it::onLongClick) } +
            day.nutrition.map { tileFactories.nutrition.create(it) }.map { FeedTileItem(context.getString(R.string.nutrition), it.details, it::onClick) } +
            day.athleteEvents.map { tileFactories.event.create(it) }.map { FeedTileItem(context.getString(R.string.event), it.details, it::onClick, it::onLongClick) } +
            day.calendarNotes.map { tileFactories.calendarNote.create(it, null) }.map { FeedTileItem(it.title, it.details, it::onClick, it::onLongClick) } +
            day.goalLists.map { tileFactories.goalList.create(it, null) }.map { FeedTileItem(context.getString(R.string.goals), it.title + "\n" + it.details, it::onClick, it::onLongClick) } +
            day.athleteAvailability.feedItems.map { tileFactories.availability.create(it, null) }
                .map { FeedTileItem(context.getString(R.string.unavailable), it.details, it::onClick, it::onLongClick) }
    }

}

/** Builds the ActivityFeed of a calendar tab's view. */
class ActivityFeedFactory @Inject constructor(
    private val dateHeaderViewModelFactory: DateHeaderViewModelFactory,
    private val workoutItemFactory: WorkoutItemV2Factory,
    private val workoutTileViewModelProvider: Provider<WorkoutTileViewModel>,
    private val tileFactories: TileFactories
) {
    /**
     * A new ActivityFeed, and so its own adapter, for each view; the injected factories are
     * shared.
     */
    fun create(recyclerView: RecyclerView, viewModel: ActivityFeedViewModel) =
        ActivityFeed(recyclerView, viewModel, dateHeaderViewModelFactory, workoutItemFactory, workoutTileViewModelProvider, tileFactories)
}

/** The view model factories of the feed's tiles other than workouts, and the strength workout tile's item factory. */
class TileFactories @Inject constructor(
    val metric: MetricTileViewModelFactory,
    val nutrition: NutritionTileViewModelFactory,
    val event: EventTileViewModelFactory,
    val calendarNote: CalendarNoteTileViewModelFactory,
    val goalList: AthleteGoalListTileViewModelFactory,
    val availability: AthleteAvailabilityTileViewModelFactory,
    val strength: Provider<StrengthWorkoutTileViewModel>,
    val strengthItem: StrengthWorkoutItemV2Factory
)
