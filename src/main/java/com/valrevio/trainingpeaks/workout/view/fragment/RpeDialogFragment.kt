/*
 * The workout screen's RPE dialog: rates the effort and feel of the workout that its arguments
 * name, with a RpeViewModel from the injected factory, kept by the activity.
 */
package com.valrevio.trainingpeaks.workout.view.fragment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.valrevio.common.ui.components.dialogs.rpe.RpeViewModel
import com.valrevio.common.ui.viewmodel.ViewModelFactory
import com.valrevio.trainingpeaks.dagger.RootEntryPoint
import com.valrevio.trainingpeaks.dagger.ActivityModule
import com.valrevio.trainingpeaks.workout.viewmodel.RpeViewModelFactory
import dagger.hilt.EntryPoints
import javax.inject.Inject
import com.valrevio.common.ui.components.dialogs.rpe.RpeDialogFragment as BaseRpeDialogFragment
import com.valrevio.trainingpeaks.workout.viewmodel.RpeViewModel as WorkoutRpeViewModel

class RpeDialogFragment : BaseRpeDialogFragment() {

    @Inject
    lateinit var viewModelFactory: RpeViewModelFactory

    override lateinit var viewModel: RpeViewModel

    /** Injected here, before onCreateDialog asks the factory for the view model. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        EntryPoints.get(activity.application, RootEntryPoint::class.java)
            .getActivityComponent(ActivityModule(activity)).inject(this)
    }

    override fun initPrimaryViewModel(activity: FragmentActivity, athleteId: Int, workoutId: Int, isCoach: Boolean) {
        viewModel = ViewModelProvider(activity, ViewModelFactory { viewModelFactory.create(athleteId, workoutId.toLong(), isCoach) })
            .get(WorkoutRpeViewModel::class.java)
    }
}
