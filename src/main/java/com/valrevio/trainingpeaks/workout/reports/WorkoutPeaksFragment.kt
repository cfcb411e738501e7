package com.valrevio.trainingpeaks.workout.reports

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory
import com.valrevio.trainingpeaks.core.formatters.workout.formatWithUnits
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The peaks of the workout on the workout screen: for heart rate, power and speed, its best mean
 * over each duration it lasts, as PeaksFilter put them in the detail data.
 */
class WorkoutPeaksFragment : Fragment() {

    @Inject
    lateinit var rxDataModel: RxDataModel

    @Inject
    lateinit var workoutViewModel: WorkoutViewModel

    @Inject
    lateinit var formatterFactory: WorkoutFormatterFactory

    private val subscriptions = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as ActivityBase).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val workout = workoutViewModel.workout
        val content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        subscriptions.add(rxDataModel.getWorkoutDetailData(workout.athleteId, workout.workoutId.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(content, it) }, { content.addView(ItemScreenViews.text(content.context, getString(R.string.error))) }))
        return ScrollView(requireContext()).apply { addView(content) }
    }

    private fun show(content: LinearLayout, data: WorkoutDetailData) {
        val context = content.context
        val sportType = workoutViewModel.workout.sportType
        content.removeAllViews()
        CHANNELS.forEach { (channel, dataType, name) ->
            val peaks = data.peaks[channel].orEmpty()
            if (peaks.isNotEmpty()) content.addView(ItemScreenViews.text(context, getString(name)))
            peaks.forEach {
                val value = formatterFactory.formatWithUnits(context, sportType, dataType, it.value)
                content.addView(ItemScreenViews.text(context, getString(it.label.longResourceName) + ": " + value))
            }
        }
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    private companion object {
        val CHANNELS = listOf(
            Triple(Channel.HeartRate, WorkoutDataType.HeartRate, R.string.heart_rate),
            Triple(Channel.Power, WorkoutDataType.Power, R.string.power),
            Triple(Channel.Speed, WorkoutDataType.Speed, R.string.speed)
        )
    }
}
