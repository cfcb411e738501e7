/*
 * The main screen's React Native calendar tab: the "ActivityFeed" screen, started with the current
 * athlete's id and sent each later athlete id as a refresh event, as ReactTrophyCaseFragmentNew does
 * for the personal records. ReactAthleteHomeFragment is this tab with another screen name.
 */
package com.valrevio.trainingpeaks.activityfeed.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.facebook.react.bridge.Arguments
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.react.ReactComponentFragmentNew
import com.valrevio.trainingpeaks.settings.AppSettings
import io.reactivex.disposables.Disposable
import javax.inject.Inject

open class ReactActivityFeedFragment : ReactComponentFragmentNew() {

    protected open val tabScreenName = SCREEN_NAME

    @Inject
    lateinit var appSettings: AppSettings

    private var currentAthleteId: Int = 0

    private var currentAthleteIdSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as ActivityBase).activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        currentAthleteId = appSettings.getCurrentAthleteId()
        arguments = bundleOf(
            KEY_SCREEN_NAME to tabScreenName,
            KEY_INITIAL_PROPS to bundleOf(KEY_CURRENT_ATHLETE_ID to currentAthleteId)
        )
        currentAthleteIdSubscription = appSettings.observeCurrentAthleteId()
            .distinctUntilChanged()
            .subscribe {
                if (it != null && it != currentAthleteId) {
                    currentAthleteId = it
                    refreshViaEvent(Arguments.createMap().apply { putInt(KEY_CURRENT_ATHLETE_ID, it) })
                }
            }
    }

    override fun onDestroy() {
        currentAthleteIdSubscription?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val SCREEN_NAME = "ActivityFeed"
        private const val KEY_CURRENT_ATHLETE_ID = "currentAthleteId"

        fun newInstance(): Fragment = ReactActivityFeedFragment()
    }
}
