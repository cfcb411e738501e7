/*
 * Wires the calendar tab's views to the injected ActivityFeedViewModel and to the activity feed
 * state controller that StateManager shares. States from the controller reach stateChangeHandler,
 * which writes them into the view model, and the feed and mini calendar redraw from it through
 * their own callbacks. onCreate prepares the view model and any restored picker, onCreateView
 * builds the pieces, onViewCreated starts them and the controller, and onDestroyView stops them in
 * reverse order.
 */
package com.valrevio.trainingpeaks.activityfeed.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter
import com.valrevio.trainingpeaks.activityfeed.state.ActivityFeedState
import com.valrevio.trainingpeaks.activityfeed.state.ActivityFeedStateChangeHandler
import com.valrevio.trainingpeaks.activityfeed.state.ActivityFeedStateController
import com.valrevio.trainingpeaks.activityfeed.state.LoadType
import com.valrevio.trainingpeaks.activityfeed.viewmodel.ActivityFeedViewModel
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler
import com.valrevio.trainingpeaks.core.fragment.FragmentBase
import com.valrevio.trainingpeaks.core.fragment.pickers.DatePickerFragment
import com.valrevio.trainingpeaks.core.navigation.AddItemNavigator
import com.valrevio.trainingpeaks.core.state.StateManager
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.main.MainActivityTab
import com.valrevio.trainingpeaks.settings.AppSettings
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * The calendar tab: the day-by-day feed of the selected week with a mini calendar of its days and
 * a date picker, driven by the shared activity feed state controller, as ActivityFeedFragmentV2
 * lays it out (its special-offer banner belongs to another version of the banner's card and is
 * not shown here). A date picked in the picker or tapped in the mini calendar goes to the
 * controller as the selected date; the controller loads that date's week and the feed scrolls to
 * the date. The tab's add button adds an item, as AddItemNavigator allows, on the date the feed is at.
 */
class ActivityFeedFragment : FragmentBase() {

    companion object {
        @JvmStatic
        fun newInstance() = ActivityFeedFragment()

        /**
         * The same tag shows the picker and finds it again in onCreate after recreation, so both
         * uses must match.
         */
        private const val DATE_PICKER_TAG = "datePickerFragment"
    }

    @Inject
    lateinit var activityFeedFactory: ActivityFeedFactory
    @Inject
    lateinit var addItemNavigator: AddItemNavigator
    @Inject
    lateinit var appSettings: AppSettings
    @Inject
    lateinit var dateFormatter: ActivityFeedDateFormatter
    @Inject
    lateinit var miniCalendarFactory: MiniCalendarFactory
    @Inject
    lateinit var stateManager: StateManager
    @Inject
    lateinit var viewModel: ActivityFeedViewModel

    /**
     * Non-null while a picker is open or restored, which keeps a second tap from opening another;
     * cleared on dismiss or when showing fails.
     */
    private var datePickerFragment: DatePickerFragment? = null
    /**
     * Assigned in onCreateView; the callbacks that use them are registered only afterwards, in
     * onViewCreated.
     */
    private lateinit var activityFeed: ActivityFeed
    private lateinit var miniCalendar: MiniCalendar
    private lateinit var stateController: ActivityFeedStateController
    private var stateControllerEventHandler: StateControllerEventHandler? = null
    /**
     * Cleared in onDestroyView; the date callback writes through ?. so it skips a missing view.
     */
    private var datePickerView: TextView? = null

    private val stateChangeHandler = object : ActivityFeedStateChangeHandler() {
        override fun onState(state: ActivityFeedState.Loading) {
            // Only a Refresh empties the shown days while loading. An Update keeps the old week on
            // screen until Loaded replaces it, and the Loading(null) that the controller emits
            // after a failed load leaves it as well.
            if (state.loadType == LoadType.Refresh) viewModel.updateActivities(listOf())
        }

        override fun onState(state: ActivityFeedState.Loaded) {
            viewModel.user.set(state.user)
            viewModel.athlete.set(state.athlete)
            viewModel.updateActivities(state.dayCalendarItems)
            // This fires visibleDateCallback, which hands the same date back to setSelectedDate;
            // the controller maps dates to weeks and drops repeats, so no second load starts.
            // ObservableField does not notify when the value is unchanged, hence the explicit
            // scroll below.
            viewModel.visibleDate.set(state.selectedDate)
            activityFeed.performScrollToDate(state.selectedDate)
        }
    }

    /** A date chosen in the mini calendar or on a day's header becomes the selected date. */
    private val visibleDateCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // For a date in another week the scroll below finds no header and does nothing; the
            // controller then loads that week, and its Loaded state scrolls to the date.
            val date = viewModel.visibleDate.get() ?: return
            datePickerView?.text = dateFormatter.formatMedium(date)
            stateController.setSelectedDate(date)
            activityFeed.performScrollToDate(date)
        }
    }

    private val datePickerClickListener = object : DatePickerClickListener {
        override fun onDatePickerClicked() {
            // Opens only once a Loaded state has filled user and athlete and no picker is open; it
            // starts at the visible date, or at today.
            if (viewModel.user.get() != null && viewModel.athlete.get() != null && datePickerFragment == null) {
                datePickerFragment = DatePickerFragment.newInstance(viewModel.visibleDate.get() ?: LocalDate.now()).apply {
                    setOnDateChangedHandler(dateChangedHandler)
                }
                // Showing a dialog fragment after the state is saved throws IllegalStateException;
                // the reference is dropped so a later tap can try again.
                try {
                    datePickerFragment!!.show(parentFragmentManager, DATE_PICKER_TAG)
                } catch (e: IllegalStateException) {
                    datePickerFragment = null
                    logger.w("${e.message} - in ActivityFeedFragment.DatePickerClickListener.onDatePickerClicked.  Cannot show datePickerFragment.")
                }
            }
        }
    }

    private val dateChangedHandler = object : DatePickerFragment.DateChangedHandler {
        override fun onDateChanged(date: LocalDate) {
            viewModel.visibleDate.set(date)
        }

        // Frees the guard so the next click can open a new picker.
        override fun onDismiss() {
            datePickerFragment = null
        }
    }

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.dateClickListener = datePickerClickListener
        viewModel.chartsShowing.set(appSettings.showCharts())
        viewModel.calendarShowing.set(appSettings.showCalendar())
        // After recreation the fragment manager brings back an open picker; it gets this
        // instance's handler and is kept so the click guard sees it.
        if (savedInstanceState != null) {
            (parentFragmentManager.findFragmentByTag(DATE_PICKER_TAG) as? DatePickerFragment)?.let {
                datePickerFragment = it
                it.setOnDateChangedHandler(dateChangedHandler)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.activity_feed, container, false)
        stateController = stateManager.activityFeedStateController
        activityFeed = activityFeedFactory.create(root.findViewById<RecyclerView>(R.id.feed_list)!!, viewModel)
        miniCalendar = miniCalendarFactory.create(root.findViewById<LinearLayout>(R.id.mini_calendar)!!, viewModel)
        datePickerView = root.findViewById<TextView>(R.id.feed_date_picker)!!.apply {
            setOnClickListener { viewModel.onDatePickerClicked() }
        }
        root.findViewById<FloatingActionButton>(R.id.feed_add_item)!!.apply {
            setImageResource(MainActivityTab.Calendar.fabDrawable)
            setOnClickListener {
                // Before the first Loaded state there is no user, so the tap does nothing; with no
                // visible date the item goes on today.
                val user = viewModel.user.get() ?: return@setOnClickListener
                addItemNavigator.addItem(user.userId, appSettings.currentAthleteId, user.isCoach(), user.isPremium(),
                    viewModel.visibleDate.get() ?: LocalDate.now())
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The feed, mini calendar and date callback start before the controller, so the first
        // state it delivers, which may be one it replays from its last load, finds them listening.
        activityFeed.start()
        miniCalendar.start()
        viewModel.visibleDate.addOnPropertyChangedCallback(visibleDateCallback)
        stateControllerEventHandler = startStateController(stateController, stateChangeHandler)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller stops first, so no state reaches the view model while its listeners are
        // being removed.
        stopStateController(stateControllerEventHandler)
        viewModel.visibleDate.removeOnPropertyChangedCallback(visibleDateCallback)
        miniCalendar.stop()
        activityFeed.stop()
        datePickerView = null
    }
}
