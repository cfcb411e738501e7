/*
 * Backs a dialog for rating one workout's perceived exertion and feeling. Construction subscribes
 * to the workout from the data model, and each emission fills the title, date and sport icon
 * LiveData. Only the first emission seeds the slider and the selected feel type; later ones only
 * refresh the baseline that saveClick compares against. Taps on the feel icons and the slider
 * change local state, and saveClick copies that state onto the loaded workout, posts analytics and
 * reports through saveEvent whether anything changed. Coach mode keeps the state read-only and
 * picks coach colors.
 */
package com.valrevio.trainingpeaks.workout.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import com.valrevio.trainingpeaks.activityfeed.viewmodel.RpeFeelType
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.common.ui.components.dialogs.rpe.RpeDialogContentAdapter
import com.valrevio.common.ui.components.dialogs.rpe.RpeViewModel as IRpeViewModel
import com.valrevio.common.ui.livedata.LiveEvent
import com.valrevio.common.ui.livedata.MutableLiveEvent
import com.valrevio.common.ui.livedata.NonNullLiveData
import com.valrevio.common.ui.livedata.NonNullMutableLiveData
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.ui.viewmodel.ViewModelRxSubscriptions
import com.valrevio.trainingpeaks.core.util.logging.ViewModelErrorLogger
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication

import io.reactivex.android.schedulers.AndroidSchedulers

@AutoFactory
class RpeViewModel(
    @Provided @ForApplication private val context: Context,
    @Provided private val analytics: Analytics,
    @Provided private val rxDataModel: RxDataModel,
    @Provided private val logger: ViewModelErrorLogger,
    @Provided private val dateFormatter: ActivityFeedDateFormatter,
    @Provided private val contentAdapter: RpeDialogContentAdapter,
    override val athleteId: Int,
    override val workoutId: Long,
    override val isCoach: Boolean
) : ViewModel(), IRpeViewModel {

    /**
     * Stays uninitialized until the first emission, which is why saveClick checks isInitialized
     * before touching it.
     */
    override lateinit var workout: Workout
        private set
    private val rxSubscriptions = ViewModelRxSubscriptions()
    private val workoutObservable = rxDataModel.getWorkout(athleteId, workoutId)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { workout ->
            this.workout = workout
            // A null or empty title hides the title and publishes an empty string.
            mutableWorkoutHasTitle.value = !workout.title.isNullOrEmpty()
            mutableWorkoutTitle.value = workout.title ?: ""
            mutableSportTypeDrawable.value = ContextCompat
                .getDrawable(context, workout.sportType.shortcutImage)
                ?.apply { setTint(ContextCompat.getColor(context, workout.sportType.color)) }
            mutableSportTypeBackgroundColorRes.value = workout.sportType.color
            mutableWorkoutDate.value = dateFormatter.format(workout.date)
            // The baseline is refreshed on every emission, so saveClick compares against the most
            // recently loaded values, not the first ones.
            originalFeelType = workout.feeling
            originalValue = workout.rpe
            // Only the first load seeds the editable state
            if (mutableIsFetchingData.value) {
                // Passing null as the old type makes updateFeelTypeDrawables only highlight this
                // icon, since nothing is selected yet.
                currentFeelType = workout.feeling
                // A workout with no rpe starts the slider at 0, which this class treats as "no
                // rating".
                mutableSliderValue.value = workout.rpe ?: 0
                currentFeelType?.let {
                    updateFeelTypeDrawables(it, null)
                }
            }
            // Cleared after seeding so later emissions cannot overwrite what the user has already
            // picked.
            mutableIsFetchingData.value = false
        }
        .doOnError { error -> logger.logObservableOnError(javaClass.simpleName, error, error.message.toString()) }

    private var currentFeelType: RpeFeelType? = null
    private var originalFeelType: RpeFeelType? = null
    private var originalValue: Int? = null

    /**
     * Gray until updatePositionColor runs for a slider value.
     */
    private val mutableSliderArgb = NonNullMutableLiveData(contentAdapter.getGrayColor())
    override val mutableSliderValue = MutableLiveData<Int>()
    override val sliderColorArgb: LiveData<Int> get() = mutableSliderArgb
    override val mutableSliderPosition = NonNullMutableLiveData(0f)
    /**
     * The slider runs from 0 to 10; 0 is saved as a null rpe.
     */
    override val seekBarMax = 10
    private val mutableIsFetchingData = NonNullMutableLiveData(true)
    override val isFetchingData: LiveData<Boolean> get() = mutableIsFetchingData
    private val mutableWorkoutDate = NonNullMutableLiveData("")
    override val workoutDate: LiveData<String> get() = mutableWorkoutDate
    private val mutableSportTypeBackgroundColorRes = NonNullMutableLiveData(0)
    private val mutableSportTypeDrawable = NonNullMutableLiveData(
        context.resources.getDrawable(R.drawable.sport_type_other)
    )
    override val sportTypeDrawable: LiveData<Drawable> get() = mutableSportTypeDrawable
    private val mutableWorkoutHasTitle = NonNullMutableLiveData(false)
    override val workoutHasTitle: LiveData<Boolean> get() = mutableWorkoutHasTitle
    private val mutableWorkoutTitle = NonNullMutableLiveData("")
    override val workoutTitle: LiveData<String> get() = mutableWorkoutTitle
    private val mutableStrongTintArgb = NonNullMutableLiveData(contentAdapter.getUnselectedColor())
    override val strongDrawableArgb: NonNullLiveData<Int> get() = mutableStrongTintArgb
    private val mutableGoodTintArgb = NonNullMutableLiveData(contentAdapter.getUnselectedColor())
    override val goodDrawableArgb: NonNullLiveData<Int> get() = mutableGoodTintArgb
    private val mutableNormalTintArgb = NonNullMutableLiveData(contentAdapter.getUnselectedColor())
    override val normalDrawableArgb: NonNullLiveData<Int> get() = mutableNormalTintArgb
    private val mutableNotSoGoodTintArgb = NonNullMutableLiveData(contentAdapter.getUnselectedColor())
    override val notSoGoodDrawableArgb: NonNullLiveData<Int> get() = mutableNotSoGoodTintArgb
    private val mutableWeakTintArgb = NonNullMutableLiveData(contentAdapter.getUnselectedColor())
    override val weakDrawableArgb: NonNullLiveData<Int> get() = mutableWeakTintArgb
    private val mutableCommentsEvent = MutableLiveEvent<Any>()
    override val commentsEvent: LiveEvent<*> get() = mutableCommentsEvent
    private val mutableSaveEvent = MutableLiveEvent<Boolean>()
    override val saveEvent: LiveEvent<Boolean> get() = mutableSaveEvent
    private val mutableTooltipEvent = MutableLiveEvent<Any>()
    override val tooltipEvent: LiveEvent<*> get() = mutableTooltipEvent

    /**
     * Runs after every LiveData field above has been initialized, so the doOnNext callback only
     * ever writes to constructed objects.
     */
    init {
        rxSubscriptions.subscribeTo(workoutObservable)
    }

    override fun refreshRpeSliderView() {
        // Resetting and restoring the value forces observers to redraw the slider
        val oldValue = mutableSliderValue.value
        mutableSliderValue.value = 0
        mutableSliderValue.value = oldValue
        // Recomputes the color for the restored value, treating a missing value as 0.
        updatePositionColor(oldValue ?: 0)
    }

    override fun updatePositionColor(position: Int) {
        // The adapter derives the color from the position relative to seekBarMax, with different
        // colors in coach mode.
        mutableSliderArgb.value = contentAdapter.getArgbFromSliderValue(position, seekBarMax, isCoach)
    }

    override fun saveClick() {
        // Before the workout loads, or in coach mode, saving reports false and changes nothing.
        if (!::workout.isInitialized || isCoach) {
            mutableSaveEvent.value = false
            return
        }
        // The baseline rpe is compared as 0 when it is null. So a workout with no rpe and the
        // slider left at 0 and the same feel type counts as unchanged and is not saved.
        if ((currentFeelType == originalFeelType) && (mutableSliderValue.value == (originalValue ?: 0))) {
            mutableSaveEvent.value = false
        } else {
            workout.feeling = currentFeelType
            // A slider at 0 clears the rating, and any other value is stored as is. For example, 7
            // becomes rpe 7.
            workout.rpe = if (mutableSliderValue.value == 0) null else mutableSliderValue.value

            val feelingValue = if (currentFeelType != null) currentFeelType?.analyticsValue else null
            // Analytics receives the raw slider value, so a cleared rating is reported as 0, not
            // null.
            val rpeValue = mutableSliderValue.value

            val values = hashMapOf("feelingValue" to feelingValue, "rpeValue" to rpeValue)
            analytics.post(AnalyticsEvent("AddRpe", values))
            // True tells the observer that the workout fields were changed.
            mutableSaveEvent.value = true
        }
    }

    override fun feelTypeOnClick(feelType: RpeFeelType) {
        if (!isCoach) {
            // The drawables must be updated before currentFeelType changes, because the current
            // value is passed as the one to un-highlight.
            updateFeelTypeDrawables(feelType, currentFeelType)
            // Tapping the selected type again deselects it. With Good selected, tapping Good grays
            // Good and leaves nothing selected; tapping Weak grays Good and highlights Weak.
            currentFeelType = if (currentFeelType == feelType) null else feelType
        }
    }

    override fun commentButtonClicked() {
        // A one-shot event; the view decides what opening comments means.
        mutableCommentsEvent.call()
    }

    override fun showRpeTooltip() {
        // A one-shot event for the view to show the RPE tooltip.
        mutableTooltipEvent.call()
    }

    override fun postAnalyticsForDismissRpe() {
        // Only records the dismissal and changes no state.
        analytics.post(AnalyticsEvent("DismissRpe"))
    }

    /**
     * First grays the previously selected icon. It then highlights the new one only when it
     * differs, so passing the same type for both only un-highlights it.
     */
    private fun updateFeelTypeDrawables(newFeelType: RpeFeelType, oldFeelType: RpeFeelType?) {
        when (oldFeelType) {
            RpeFeelType.Strong -> mutableStrongTintArgb.value = contentAdapter.getUnselectedColor()
            RpeFeelType.Good -> mutableGoodTintArgb.value = contentAdapter.getUnselectedColor()
            RpeFeelType.Normal -> mutableNormalTintArgb.value = contentAdapter.getUnselectedColor()
            RpeFeelType.NotSoGood -> mutableNotSoGoodTintArgb.value = contentAdapter.getUnselectedColor()
            RpeFeelType.Weak -> mutableWeakTintArgb.value = contentAdapter.getUnselectedColor()
            else -> {}
        }
        if (newFeelType != oldFeelType) {
            when (newFeelType) {
                RpeFeelType.Strong -> mutableStrongTintArgb.value = contentAdapter.getIconSelectedArgb(isCoach)
                RpeFeelType.Good -> mutableGoodTintArgb.value = contentAdapter.getIconSelectedArgb(isCoach)
                RpeFeelType.Normal -> mutableNormalTintArgb.value = contentAdapter.getIconSelectedArgb(isCoach)
                RpeFeelType.NotSoGood -> mutableNotSoGoodTintArgb.value = contentAdapter.getIconSelectedArgb(isCoach)
                RpeFeelType.Weak -> mutableWeakTintArgb.value = contentAdapter.getIconSelectedArgb(isCoach)
                else -> {}
            }
        }
    }

    override fun onCleared() {
        // Shuts down the holder that received the workout stream in init before the ViewModel is
        // discarded.
        rxSubscriptions.shutdown()
        super.onCleared()
    }
}
