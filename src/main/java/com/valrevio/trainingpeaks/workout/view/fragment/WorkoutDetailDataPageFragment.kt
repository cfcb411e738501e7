package com.valrevio.trainingpeaks.workout.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A page of the workout analysis that lists rows made from the workout's detail data: it loads the
 * data through the data model and hands it to [show]; a failed load shows the error text.
 * Subclasses inject themselves in onAttach.
 */
abstract class WorkoutDetailDataPageFragment : Fragment() {

    @Inject
    lateinit var rxDataModel: RxDataModel

    @Inject
    lateinit var workoutViewModel: WorkoutViewModel

    @Inject
    lateinit var formatterFactory: WorkoutFormatterFactory

    private val subscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val workout = workoutViewModel.workout
        val content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        subscriptions.add(rxDataModel.getWorkoutDetailData(workout.athleteId, workout.workoutId.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(content, it) }, { content.addView(ItemScreenViews.text(content.context, getString(R.string.error))) }))
        return ScrollView(requireContext()).apply { addView(content) }
    }

    /** Replaces the page's rows with those made from [data]. */
    protected abstract fun show(content: LinearLayout, data: WorkoutDetailData)

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }
}
