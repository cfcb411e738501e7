/*
 * Builds a scrolling vertical column with a heading and one FrameLayout per id in SECTIONS. It
 * then adds a WorkoutTimeInZonesFragment for each ZoneType ordinal into the matching frame, all in
 * one child transaction.
 */
package com.valrevio.trainingpeaks.zones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.valrevio.common.models.data.zone.ZoneType
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews

/** The workout's time in zones: a [WorkoutTimeInZonesFragment] for each zone type (heart rate, power, speed). */
class WorkoutZonesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(ItemScreenViews.text(context, getString(R.string.time_in_zones)))
        SECTIONS.forEach { content.addView(FrameLayout(context).apply { id = it }) }
        return ScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Children are added only on first creation; after recreation the child fragment manager
        // restores them into the same frames.
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
            // ZoneType indices index SECTIONS, so SECTIONS needs an id for every ZoneType value.
            // Ordinal 0 goes into the first frame, and so on.
            ZoneType.values().indices.forEach { transaction.add(SECTIONS[it], WorkoutTimeInZonesFragment.newInstance(it)) }
            transaction.commit()
        }
    }

    private companion object {
        /**
         * The order matches ZoneType ordinals, so each zone type's section keeps its place.
         */
        val SECTIONS = intArrayOf(R.id.time_in_zones_0, R.id.time_in_zones_1, R.id.time_in_zones_2)
    }
}
