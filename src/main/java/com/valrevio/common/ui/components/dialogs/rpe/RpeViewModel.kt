/*
 * What the RPE dialog shows and sends: the workout's header, the effort slider and the five feel
 * icons, and the events that close the dialog, open the comments and show the tooltip.
 */
package com.valrevio.common.ui.components.dialogs.rpe

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valrevio.common.ui.livedata.LiveEvent
import com.valrevio.common.ui.livedata.NonNullLiveData
import com.valrevio.common.ui.livedata.NonNullMutableLiveData
import com.valrevio.trainingpeaks.activityfeed.viewmodel.RpeFeelType
import com.valrevio.trainingpeaks.workout.model.Workout

interface RpeViewModel {
    val athleteId: Int
    val workoutId: Long
    val isCoach: Boolean
    val workout: Workout

    val mutableSliderValue: MutableLiveData<Int>
    val sliderColorArgb: LiveData<Int>
    val mutableSliderPosition: NonNullMutableLiveData<Float>
    val seekBarMax: Int
    val isFetchingData: LiveData<Boolean>
    val workoutDate: LiveData<String>
    val sportTypeDrawable: LiveData<Drawable>
    val workoutHasTitle: LiveData<Boolean>
    val workoutTitle: LiveData<String>
    val strongDrawableArgb: NonNullLiveData<Int>
    val goodDrawableArgb: NonNullLiveData<Int>
    val normalDrawableArgb: NonNullLiveData<Int>
    val notSoGoodDrawableArgb: NonNullLiveData<Int>
    val weakDrawableArgb: NonNullLiveData<Int>

    /** Sends true when the rating was changed and should be saved, false when nothing changed. */
    val saveEvent: LiveEvent<Boolean>
    val commentsEvent: LiveEvent<*>
    val tooltipEvent: LiveEvent<*>

    fun refreshRpeSliderView()
    fun updatePositionColor(position: Int)
    fun saveClick()
    fun feelTypeOnClick(feelType: RpeFeelType)
    fun commentButtonClicked()
    fun showRpeTooltip()
    /** The dialog was closed without saving (back or a tap outside). */
    fun postAnalyticsForDismissRpe()
}
