/*
 * Hosts a React Native personal-records screen and keeps it on the currently selected athlete.
 * onCreate injects dependencies and sets the screen name and starting athlete id as arguments. It
 * then subscribes to athlete id changes and sends a refresh event carrying each new id. The
 * subscription is disposed in onDestroy.
 */
package com.valrevio.trainingpeaks.prs.views

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.react.ReactComponentFragmentNew
import com.valrevio.trainingpeaks.settings.AppSettings

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class ReactTrophyCaseFragmentNew : ReactComponentFragmentNew() {

    @Inject
    lateinit var appSettings: AppSettings

    private var currentAthleteId: Int = 0

    private var currentAthleteIdSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as ActivityBase?)!!.activityComponent.inject(this)
        super.onCreate(null)
        currentAthleteId = appSettings.getCurrentAthleteId()
        arguments = getInitialProps()

        currentAthleteIdSubscription =  appSettings.observeCurrentAthleteId()
            .distinctUntilChanged()
            .subscribe {
                // Null values and the id already shown are skipped, so an emission equal to the id
                // read at creation sends no refresh.
                if (it != null && it != currentAthleteId) {
                    this.currentAthleteId = it
                    refreshViaEvent(getRefreshProps(it))
                }
            }
    }

    override fun onDestroy() {
        currentAthleteIdSubscription?.dispose()
        super.onDestroy()
    }

    private fun getInitialProps(): Bundle {
        // The props are nested under "initial_props", for example currentAthleteId 42.
        return bundleOf(
            "screen_name" to SCREEN_NAME,
            "initial_props" to bundleOf(KEY_CURRENT_ATHLETE_ID to appSettings.getCurrentAthleteId())
        )
    }

    private fun getRefreshProps(currentAthleteId: Int): WritableMap {
        // This builds a React Native map such as {currentAthleteId: 42} for the refresh event.
        return Arguments.createMap().apply {
            putInt(KEY_CURRENT_ATHLETE_ID, currentAthleteId)
        }
    }

    companion object {
        private const val SCREEN_NAME = "PersonalRecord"
        private const val KEY_CURRENT_ATHLETE_ID = "currentAthleteId"

        fun newInstance(): Fragment {
            return ReactTrophyCaseFragmentNew()
        }
    }
}
