/*
 * Shows the athlete's activity feed screen, with a mini calendar, a date picker and an optional
 * special-offer banner, all driven by the shared activity feed state controller. Injected
 * factories build the feed and calendar from the binding inflated in onCreateView. onViewCreated
 * starts them and subscribes the state change handler, and onDestroyView stops them again, so
 * these three must run in that order. States from the controller fill the view model with user,
 * athlete and activities and scroll the feed, while a date picked in the picker goes back to the
 * controller as the selected date.
 */
package com.valrevio.trainingpeaks.activityfeed.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.compose.AnyBackground
import com.valrevio.trainingpeaks.athletehome.compose.SpecialOfferCard
import com.valrevio.trainingpeaks.athletehome.compose.SpecialOfferCardTheme
import com.valrevio.trainingpeaks.athletehome.compose.SpecialOfferCardViewState
import com.valrevio.trainingpeaks.athletehome.compose.cyberPromotionGradient
import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.SpecialOfferBannerType
import com.valrevio.trainingpeaks.activityfeed.state.ActivityFeedState
import com.valrevio.trainingpeaks.activityfeed.state.ActivityFeedStateChangeHandler
import com.valrevio.trainingpeaks.activityfeed.state.ActivityFeedStateController
import com.valrevio.trainingpeaks.activityfeed.state.LoadType
import com.valrevio.trainingpeaks.activityfeed.viewmodel.ActivityFeedViewModel
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler
import com.valrevio.trainingpeaks.core.fragment.FragmentBase
import com.valrevio.trainingpeaks.core.state.StateManager
import com.valrevio.trainingpeaks.core.util.UIContext
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.databinding.ActivityFeedBinding
import com.valrevio.trainingpeaks.settings.AppSettings
import com.valrevio.trainingpeaks.core.fragment.pickers.DatePickerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class ActivityFeedFragmentV2 : FragmentBase() {

  companion object {
    fun newInstance() = ActivityFeedFragmentV2()
  }

  @Inject
  lateinit var activityFeedFactory: ActivityFeedFactory
  @Inject
  lateinit var alerts: ActivityAlerts
  @Inject
  lateinit var appSettings: AppSettings
  @Inject
  lateinit var miniCalendarFactory: MiniCalendarFactory
  @Inject
  lateinit var stateManager: StateManager
  @Inject
  lateinit var uiContext: UIContext
  @Inject
  lateinit var viewModel: ActivityFeedViewModel

  /**
   * Non-null while a picker is shown or has been re-adopted after recreation, and checked so that
   * a second tap does not open another picker.
   */
  private var datePickerFragment: DatePickerFragment? = null
  private lateinit var activityFeed: ActivityFeed
  private lateinit var miniCalendar: MiniCalendar
  private lateinit var stateController: ActivityFeedStateController
  /**
   * Returned by startStateController in onViewCreated and handed back to stopStateController in
   * onDestroyView.
   */
  private lateinit var stateControllerEventHandler: StateControllerEventHandler

  /**
   * A Refresh load clears the list by passing an empty list, while the other load types keep the
   * current items on screen until the Loaded state arrives.
   */
  private val stateChangeHandler = object : ActivityFeedStateChangeHandler() {
    override fun onState(state: ActivityFeedState.Loading) {
      when (state.loadType) {
        LoadType.Update -> Unit
        LoadType.Refresh -> viewModel.updateActivities(listOf())
        LoadType.Top -> Unit
        LoadType.Bottom -> Unit
        // A Loading state that carries no load type is rejected with an exception.
        null -> throw IllegalArgumentException()
      }
    }

    // User and athlete are stored first, because the date picker and onOptionsItemSelected both
    // require them to be non-null.
    override fun onState(state: ActivityFeedState.Loaded) {
      viewModel.user.set(state.user)
      viewModel.athlete.set(state.athlete)
      viewModel.updateActivities(state.dayCalendarItems)
      // The feed scrolls to the controller's selected date, which includes a date chosen through
      // dateChangedHandler.
      activityFeed.performScrollToDate(state.selectedDate)
      // The options menu is rebuilt now that user and athlete are known; if the fragment is
      // detached, a warning is logged instead.
      activity?.run {
        invalidateOptionsMenu()
      } ?: logger.w(IllegalStateException("FragmentActivity unexpectedly null in ActivityFeedFragment.onState.  Cannot invalidateOptionsMenu."))
      // Availability and goal results are optional, and only an alert that is present is
      // displayed.
      state.athleteAvailabilityFeedItemsResult?.let {
        it.alert?.let(alerts::displayAlert)
      }
      state.athleteGoalListFeedItemsResult?.let {
        it.alert?.let(alerts::displayAlert)
      }
    }
  }

  private val datePickerClickListener = object : DatePickerClickListener {
    override fun onDatePickerClicked() {
      // The picker opens only after the first Loaded state has set user and athlete, and only if
      // no picker is already tracked.
      if (viewModel.user.get() != null && viewModel.athlete.get() != null && datePickerFragment == null) {
        // The picker starts at the visible date, or at today if none is set yet.
        val visibleDate = viewModel.visibleDate.get() ?: LocalDate.now()
        datePickerFragment = DatePickerFragment.newInstance(visibleDate)
        datePickerFragment!!.setOnDateChangedHandler(dateChangedHandler)
        try {
          // This tag is the one onCreate searches for to re-adopt the picker after recreation; if
          // show throws IllegalStateException, the exception is logged rather than crashing.
          datePickerFragment!!.show(parentFragmentManager, "datePickerFragment")
        } catch (e: IllegalStateException) {
          datePickerFragment = null
          logger.w("${e.message} - in ActivityFeedFragment.DatePickerClickListener.onDatePickerClicked.  Cannot show datePickerFragment.")
        }
      }
    }
  }
  private val dateChangedHandler = object : DatePickerFragment.DateChangedHandler {
    override fun onDateChanged(date: LocalDate) {
      // The date is written to both the view model and the controller, so the controller's next
      // Loaded state scrolls the feed to it.
      viewModel.visibleDate.set(date)
      stateController.setSelectedDate(date)
    }

    override fun onDismiss() {
      // Clearing the reference lets the click listener open a new picker.
      datePickerFragment = null
    }
  }

  override fun injectSelf(activityComponent: ActivityComponent) {
    activityComponent.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The settings values are read once, when the fragment is created.
    viewModel.dateClickListener = datePickerClickListener
    viewModel.chartsShowing.set(appSettings.showCharts())
    viewModel.calendarShowing.set(appSettings.showCalendar())

    // After recreation the picker can still be attached under its tag, so it is re-adopted and
    // given this instance's handler so that its date changes reach this fragment.
    if (savedInstanceState != null) {
      parentFragmentManager.findFragmentByTag("datePickerFragment")?.apply {
        if (this is DatePickerFragment) {
          datePickerFragment = this
          setOnDateChangedHandler(dateChangedHandler)
        }
      }
    } else {
      logger.w(IllegalStateException("FragmentManager unexpectedly null in ActivityFeedFragment.onCreate.  Cannot create datePickerFragment."))
    }

    // The progress dialog is shown while the flag is true and dismissed as soon as it turns false.
    viewModel.savingGoalDialogShown.observe(this) {
      if (it) {
        showProgressDialog(getString(R.string.saving), resources.getQuantityString(R.plurals.saving_goals, 1))
      } else {
        dismissProgressDialog()
      }
    }
    setHasOptionsMenu(true)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The view is inflated without attaching it to the container, because the fragment framework
    // attaches the returned root itself.
    val binding: ActivityFeedBinding = DataBindingUtil.inflate(inflater, R.layout.activity_feed, container, false)
    binding.viewModel = viewModel
    this.stateController = stateManager.activityFeedStateController
    this.activityFeed = activityFeedFactory.create(binding)
    this.miniCalendar = miniCalendarFactory.create(binding.miniCalendarBinding)
    observeSpecialOffer(binding)
    return binding.root
  }

  /**
   * repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it on
   * return. Only CyberPromo2025 renders a card; any other type sets empty content, which removes a
   * card shown earlier.
   */
  private fun observeSpecialOffer(binding: ActivityFeedBinding) {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.specialOfferBannerViewModel.specialOfferBannerTypeFlow.collect { bannerType ->
          when (bannerType) {
            SpecialOfferBannerType.CyberPromo2025 -> {
              binding.specialOfferBanner?.composeView?.setContent {
                SpecialOfferCard(buildSpecialOfferViewState(bannerType))
              }
            }
            else -> {
              binding.specialOfferBanner?.composeView?.setContent {
              }
            }
          }
        }
      }
    }
  }

  /**
   * The card text comes from string resources and the theme is fixed. A click forwards to the
   * banner view model's claim action, and a dismissal hides the banner for the given type.
   */
  private fun buildSpecialOfferViewState(type: SpecialOfferBannerType): SpecialOfferCardViewState {
    val title = getString(R.string.cyber_promo_title)
    val description = getString(R.string.save_twenty_five_percent_now)
    val theme = SpecialOfferCardTheme(
      background = AnyBackground.SolidColor(
        color = Color(0xFF010F31),
      ),
      underlay = AnyBackground.Gradient(
        gradient = cyberPromotionGradient,
      ),
      indicatorSelectedColor = R.color.background_default,
    )
    return SpecialOfferCardViewState(
      cardType = type,
      title = title,
      specialOffer = "",
      description = description,
      theme = theme,
      onClick = { viewModel.specialOfferBannerViewModel.onClaimOfferClick() },
      onUserDismiss = { viewModel.specialOfferBannerViewModel.hideBanner(type) }
    )
  }

  /**
   * The feed and calendar are started before the controller subscription, so they exist when the
   * first state arrives.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    activityFeed.start()
    miniCalendar.start()
    stateControllerEventHandler = startStateController(stateController, stateChangeHandler)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
  }

  /**
   * The controller is unsubscribed first, so no state reaches the feed or calendar after they are
   * stopped.
   */
  override fun onDestroyView() {
    super.onDestroyView()

    stopStateController(stateControllerEventHandler)
    miniCalendar.stop()
    activityFeed.stop()
  }

  /**
   * Menu actions are passed on only once user and athlete are loaded; before that, false reports
   * the item as not handled.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val user = viewModel.user.get()
    val athlete = viewModel.athlete.get()
    return if (user != null && athlete != null) {
      super.onOptionsItemSelected(item)
    } else {
      false
    }
  }
}
