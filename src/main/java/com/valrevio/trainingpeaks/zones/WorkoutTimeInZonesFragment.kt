/*
 * Injects itself through the host activity's component in onAttach, then builds a
 * NewTrainingZoneViewModel for the argument position's zone type and the workout's sport. Each
 * time the view model delivers rows, it refills a vertical LinearLayout with the title and one
 * text row per zone. The subscription lasts from onCreateView until onDestroyView.
 */
package com.valrevio.trainingpeaks.zones

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valrevio.common.models.data.zone.ZoneType
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews
import com.valrevio.trainingpeaks.core.state.Mode
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel
import com.valrevio.trainingpeaks.zones.viewmodel.NewTrainingZoneViewModel
import com.valrevio.trainingpeaks.zones.viewmodel.NewTrainingZoneViewModelFactory
import javax.inject.Inject

/**
 * The time the workout on the workout screen spent in each of the athlete's zones of one zone type
 * (the argument's position in [ZoneType]); empty when the athlete has no such zones for the sport
 * or the workout no such samples.
 */
class WorkoutTimeInZonesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: NewTrainingZoneViewModelFactory

    @Inject
    lateinit var workoutViewModel: WorkoutViewModel

    private lateinit var viewModel: NewTrainingZoneViewModel

    override fun onAttach(context: Context) {
        // The cast requires the host to be an ActivityBase, and injection must finish before
        // onCreateView reads the injected fields.
        super.onAttach(context)
        (requireActivity() as ActivityBase).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val workout = workoutViewModel.workout
        val position = requireArguments().getInt(ARG_POSITION)
        // Takes the first zone sport, other than DefaultSport, whose matching sport is the
        // workout's; if none matches, DefaultSport is used.
        val sportType = ZoneSportType.values().firstOrNull { it != ZoneSportType.DefaultSport && it.matchingSportType == workout.sportType }
            ?: ZoneSportType.DefaultSport
        // position serves both as the ZoneType ordinal and as the view model's position, so it
        // must lie within ZoneType.values() or the index throws.
        viewModel = viewModelFactory.create(position, Mode.View, ZoneType.values()[position], sportType)
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; setPadding(0, 16, 0, 16) }
        // The callback clears the layout on every emission so rows never pile up. With no rows the
        // section stays empty, without even a title.
        viewModel.show(workout.athleteId, workout.workoutId.toLong()) {
            layout.removeAllViews()
            if (viewModel.rows.isNotEmpty()) {
                layout.addView(ItemScreenViews.text(layout.context, viewModel.title))
                viewModel.rows.forEach { layout.addView(ItemScreenViews.text(layout.context, it.text)) }
            }
        }
        return layout
    }

    override fun onDestroyView() {
        // Clearing the subscriptions stops the callback from touching this layout once the view is
        // gone.
        viewModel.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_POSITION = "position"

        /**
         * The position is kept in the argument bundle, so it survives recreation.
         */
        fun newInstance(position: Int) = WorkoutTimeInZonesFragment().apply { arguments = bundleOf(ARG_POSITION to position) }
    }
}
