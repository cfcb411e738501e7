/*
 * Hosts the Compose workout summary inside a Fragment. onCreateView builds a ComposeView that
 * converts the injected view model's legacy workout into a DetailWorkout and renders it with
 * WorkoutDetail under the app theme. It relies on workoutViewModel having been set through
 * injectSelf before the view is created. The composition is disposed when the view tree's
 * lifecycle is destroyed.
 */
package com.valrevio.trainingpeaks.workout.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.dagger.WorkoutComponent
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail.DetailWorkout
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail.WorkoutDetail
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel

import javax.inject.Inject

class WorkoutSummaryComposeFragment : WorkoutFragment() {

    companion object {
        fun newInstance(): Fragment {
            return WorkoutSummaryComposeFragment()
        }
    }

    /**
     * This is set only through injectSelf; because it is lateinit, reading it in the composition
     * before injection throws.
     */
    @Inject
    lateinit var workoutViewModel: WorkoutViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than to window detachment, so
            // the composition is released when the view is destroyed even if the fragment instance
            // survives.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    DetailWorkout
                        .fromLegacy(workoutViewModel.workout)
                        .let {
                            WorkoutDetail(it, attachments = workoutViewModel.workoutDeviceFileInfosCount.get())
                        }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A null component skips injection and leaves workoutViewModel unset.
     */
    override fun injectSelf(workoutComponent: WorkoutComponent?) {
        workoutComponent?.inject(this)
    }
}
