/*
 * The main screen's React Native home tab: the calendar tab's fragment (the current athlete's id,
 * and each later athlete id as a refresh event) on the "AthleteHome" screen.
 */
package com.valrevio.trainingpeaks.athletehome.view

import androidx.fragment.app.Fragment
import com.valrevio.trainingpeaks.activityfeed.view.ReactActivityFeedFragment

class ReactAthleteHomeFragment : ReactActivityFeedFragment() {

    override val tabScreenName = "AthleteHome"

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = ReactAthleteHomeFragment()
    }
}
