package com.valrevio.trainingpeaks.workout.laps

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
import com.valrevio.trainingpeaks.workout.model.detaildata.TimeSpanRangeStats
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The laps of the workout on the workout screen, from its detail data: each lap's name, time,
 * distance and the average heart rate, power and speed it has, in the user's units.
 */
class WorkoutLapsFragment : Fragment() {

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
        content.removeAllViews()
        data.laps.forEachIndexed { i, lap -> content.addView(ItemScreenViews.text(content.context, lapText(i, lap))) }
    }

    /** e.g. "Lap 1: 0:05:00 · 1.02 km · 142 bpm · 3.4 m/s"; values the lap lacks are left out. */
    private fun lapText(index: Int, lap: TimeSpanRangeStats): String {
        val context = requireContext()
        val sportType = workoutViewModel.workout.sportType
        val values = listOf(
            lap.elapsedTime?.let { it / 3600.0 } to WorkoutDataType.Duration,
            lap.distance to WorkoutDataType.Distance,
            lap.averageHeartRate to WorkoutDataType.HeartRate,
            lap.averagePower to WorkoutDataType.Power,
            lap.averageSpeed to WorkoutDataType.Speed
        ).mapNotNull { (value, dataType) -> value?.let { formatterFactory.formatWithUnits(context, sportType, dataType, it) } }
        return (lap.name ?: getString(R.string.i12a_lap, index + 1)) + ": " + values.joinToString(" · ")
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }
}
