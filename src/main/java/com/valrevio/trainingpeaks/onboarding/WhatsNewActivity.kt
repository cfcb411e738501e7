/*
 * Shows a two-page "what's new" screen with the app version, a pager with a circle indicator and a
 * close button. onCreate wires up the pager and page listener, then starts the user state
 * controller. A loaded user switches the first page to coach text, and onDestroy stops the
 * controller. Closing the screen records, on a first launch only, whether the second page was
 * reached, and clears the badge setting when it was.
 */
package com.valrevio.trainingpeaks.onboarding

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import android.widget.TextView

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler
import com.valrevio.common.core.model.VersionInfo
import com.valrevio.trainingpeaks.core.app.analytics.MixpanelEvent
import com.valrevio.trainingpeaks.core.state.StateManager
import com.valrevio.trainingpeaks.core.state.user.UserState
import com.valrevio.trainingpeaks.core.state.user.UserStateChangeHandler
import com.valrevio.trainingpeaks.core.state.user.UserStateController
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.settings.AppSettings
import com.viewpagerindicator.CirclePageIndicator

import javax.inject.Inject

class WhatsNewActivity : ActivityBase() {

    /**
     * Read once from the FIRST_LAUNCH intent extra, defaulting to false; only when true does
     * closing post analytics or touch the badge setting.
     */
    private var isFirstLaunch: Boolean = false
    private var stateController: UserStateController? = null
    private var eventHandler: StateControllerEventHandler? = null

    @Inject internal lateinit var stateManager: StateManager

    /** Tracks whether the user has reached the second page. */
    private var completedWhatsNew: Boolean = false

    /**
     * Called from the page listener. The flag only ever moves to true, so swiping back to the
     * first page keeps it set.
     */
    internal fun setCompletedWhatsNew(completedWhatsNew: Boolean) {
        this.completedWhatsNew = completedWhatsNew
    }

    @Inject internal lateinit var appSettings: AppSettings
    @Inject internal lateinit var appVersion: VersionInfo

    private var pagerAdapter: WhatsNewPagerAdapter? = null

    /**
     * Runs when the controller reports a loaded user and passes that user to the adapter, which
     * swaps the first page's text for coaches.
     */
    private val stateChangeHandler = object : UserStateChangeHandler() {
        override fun onState(state: UserState.Loaded) {
            super.onState(state)
            pagerAdapter?.setIsCoach(state.user)
        }
    }

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstLaunch = intent.getBooleanExtra(FIRST_LAUNCH, false)
        setContentView(R.layout.whats_new_layout)

        val version: TextView = findViewById<TextView>(R.id.version)!!
        val message: String = this.getString(R.string.whats_new_in_version)
        // The whats_new_in_version string is the format pattern, with the version name as its
        // argument.
        version.text = String.format(message, appVersion.versionName)

        val pager: ViewPager = findViewById<ViewPager>(R.id.view_pager)!!

        pagerAdapter = WhatsNewPagerAdapter(this)
        pager.adapter = pagerAdapter

        val pageListener = object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}

            // Position is the left page of the scroll, so 1 means the second page fills the
            // screen; either callback alone sets the flag.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == 1) {
                    setCompletedWhatsNew(true)
                }
            }

            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    setCompletedWhatsNew(true)
                }
            }
        }

        pager.addOnPageChangeListener(pageListener)

        val indicator = findViewById<CirclePageIndicator>(R.id.circle_indicator)!!
        indicator.setViewPager(pager)

        findViewById<TextView>(R.id.close_button)!!
                .setOnClickListener { onBackPressed() }

        // Started only after pagerAdapter exists, so a loaded user has an adapter to update; the
        // returned handler is kept for onDestroy.
        stateController = stateManager.userStateController
        eventHandler = startStateController(stateController, stateChangeHandler)
    }

    /**
     * Also reached from the close button. Calls finish() instead of super; on a first launch it
     * posts CompletedWhatsNew and clears the badge if page two was reached, else SkippedWhatsNew.
     */
    override fun onBackPressed() {
        if (isFirstLaunch) {
            if (completedWhatsNew) {
                analytics.post(MixpanelEvent("CompletedWhatsNew"))
                appSettings.showWhatsNewBadge = false
            } else {
                analytics.post(MixpanelEvent("SkippedWhatsNew"))
            }
        }
        finish()
    }

    override fun onDestroy() {
        stopStateController(eventHandler)
        super.onDestroy()
    }

    companion object {
        private const val FIRST_LAUNCH: String = "firstLaunch"
    }
}
