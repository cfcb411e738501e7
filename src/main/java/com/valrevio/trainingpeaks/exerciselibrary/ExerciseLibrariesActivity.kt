package com.valrevio.trainingpeaks.exerciselibrary

import android.os.Bundle
import android.widget.TextView
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.arguments.ExerciseLibrariesArguments
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.exerciselibrary.actions.nav.ExerciseLibrariesNavAction
import org.joda.time.format.DateTimeFormat

/**
 * The workout libraries to add a workout from, on the day its arguments name: the add item choice
 * gives "exerciseLibraryArguments", the link router an ExerciseLibrariesNavAction. The data model
 * here has no call that lists an athlete's libraries, so the screen names the day only.
 */
class ExerciseLibrariesActivity : ActivityBase() {

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_item)
        val startTime = (intent.getSerializableExtra("exerciseLibraryArguments") as? ExerciseLibrariesArguments)?.defaultStartTime()
            ?: (ExerciseLibrariesNavAction.deserializeFromBundleOrNull(intent.extras ?: Bundle()) as? ExerciseLibrariesNavAction.View)?.startTime
            ?: return finish()
        setTitle(R.string.from_workout_library)
        findViewById<TextView>(R.id.calendar_item_title)!!.setText(R.string.from_workout_library)
        findViewById<TextView>(R.id.calendar_item_date)!!.text = DateTimeFormat.longDate().print(startTime)
    }
}
