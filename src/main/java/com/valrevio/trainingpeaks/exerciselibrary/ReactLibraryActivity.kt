/*
 * The workout libraries as a React Native screen (the React host is the stand-in in stubs/java),
 * opened by MainActivityNavigator.startLibraryActivity: the "Library" screen, started with the
 * day the navigator gives as "defaultActivityDate".
 */
package com.valrevio.trainingpeaks.exerciselibrary

import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.main.ReactRootViewFragment

class ReactLibraryActivity : ActivityBase(), DefaultHardwareBackBtnHandler {

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val screen = ReactRootViewFragment().apply {
                arguments = bundleOf(
                    ReactRootViewFragment.KEY_SCREEN_NAME to SCREEN_NAME,
                    ReactRootViewFragment.KEY_INITIAL_PROPS to bundleOf(
                        "defaultActivityDate" to intent.getStringExtra("defaultActivityDate")))
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commit()
        }
    }

    override fun invokeDefaultOnBackPressed() {
        finish()
    }

    companion object {
        private const val SCREEN_NAME = "Library"
    }
}
