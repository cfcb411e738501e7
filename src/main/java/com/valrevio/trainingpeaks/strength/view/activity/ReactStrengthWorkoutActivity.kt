/*
 * A strength workout as a React Native screen (the React host is the stand-in in stubs/java),
 * opened by a tap on the workout's tile in the feed: ReactStrengthWorkoutFragment, started with the
 * properties of the ReactStrengthWorkoutArguments that the intent's "reactStrengthWorkoutArguments"
 * extra holds as JSON (the workout's id, and whether its feedback tab opens first).
 */
package com.valrevio.trainingpeaks.strength.view.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.gson.Gson
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.arguments.ReactStrengthWorkoutArguments
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import javax.inject.Inject

class ReactStrengthWorkoutActivity : ActivityBase(), DefaultHardwareBackBtnHandler {

    @Inject lateinit var jsonSerializer: Gson
    @Inject lateinit var rxDataModel: RxDataModel

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val args = jsonSerializer.fromJson(intent.getStringExtra(ARGUMENTS), ReactStrengthWorkoutArguments::class.java)
            val screen = ReactStrengthWorkoutFragment().apply {
                arguments = bundleOf("workoutId" to args.workoutId, "openWithFeedback" to args.openWithFeedback)
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        super.onHostResume()
    }

    override fun onPause() {
        super.onHostPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onHostDestroy()
        super.onDestroy()
    }

    override fun invokeDefaultOnBackPressed() {
        finish()
    }

    companion object {
        const val ARGUMENTS = "reactStrengthWorkoutArguments"
    }
}
