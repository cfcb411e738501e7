/*
 * onCreate reads the nav action from the intent extras and picks the screen: Add fills an empty
 * form, Edit loads the list and fills the form, and View loads it and shows it read-only. Every
 * request runs in lifecycleScope, and its result goes through handle, which passes a success on to
 * the next step and shows the generic error for a failure. Save and Delete finish the activity
 * only when their request succeeds. All views are added into the containers of the
 * activity_calendar_item layout.
 */
package com.valrevio.trainingpeaks.athletegoallist.view

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tpdatastructures.api.TpResult
import com.valrevio.common.tprepos.api.athletegoals.AthleteGoal
import com.valrevio.common.tprepos.api.athletegoals.AthleteGoalList
import com.valrevio.common.tprepos.api.athletegoals.CreateAthleteGoalList
import com.valrevio.common.tprepos.api.athletegoals.DeleteAthleteGoalList
import com.valrevio.common.tprepos.api.athletegoals.GetAthleteGoalList
import com.valrevio.common.tprepos.api.athletegoals.UpdateAthleteGoalList
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletegoallist.actions.nav.AthleteGoalListNavAction
import com.valrevio.trainingpeaks.athletegoallist.actions.nav.toBundle
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * An athlete's goal list, as the nav action names it: View shows its title, achieve-by day and
 * goals with Edit and Delete; Add and Edit take the title, the day and one goal per line, saved
 * through the goal list repository's requests.
 */
class AthleteGoalListActivity : ActivityBase() {

    /**
     * Set in onCreate before any request; load reads action.athleteId, so nothing may call it
     * earlier.
     */
    private lateinit var action: AthleteGoalListNavAction

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_item)
        setTitle(R.string.goals)
        // Missing extras count as an empty bundle, which decodes to null; finish() returns Unit,
        // so the elvis also returns from onCreate and nothing below runs.
        action = AthleteGoalListNavAction.deserializeFromBundleOrNull(intent.extras ?: Bundle()) ?: return finish()
        // The local copy lets when smart-cast, which a lateinit var property does not allow. A new
        // list has id 0, no title, no goals, and today as its day when the link gave none.
        when (val action = action) {
            is AthleteGoalListNavAction.Add ->
                showForm(AthleteGoalList(0, action.athleteId, action.achieveBy ?: LocalDate.now(), null, emptyList()))
            is AthleteGoalListNavAction.Edit -> load(action.goalListId, ::showForm)
            is AthleteGoalListNavAction.View -> load(action.goalListId, ::show)
        }
    }

    private fun load(goalListId: Int, then: (AthleteGoalList) -> Unit) {
        lifecycleScope.launch { handle(GetAthleteGoalList(action.athleteId, goalListId).execute(), then) }
    }

    /**
     * A null result, which execute may return, ends here silently, with no error and no
     * continuation.
     */
    private fun <T> handle(result: TpResult<T, *>?, then: (T) -> Unit) {
        when (result) {
            is Success -> then(result.resultData)
            is Failure -> showGenericError(result.cause as Throwable)
            null -> Unit
        }
    }

    private fun show(list: AthleteGoalList) {
        findViewById<TextView>(R.id.calendar_item_title)!!.text = list.title ?: getString(R.string.goals)
        findViewById<TextView>(R.id.calendar_item_date)!!.text = list.achieveBy.toString()
        val rows = findViewById<LinearLayout>(R.id.calendar_item_rows)!!
        // Goals are drawn in sortOrder, not list order: a completed 'Bike' at sortOrder 1 and an
        // open 'Swim' at 0 give the rows '• Swim' then '✓ Bike'.
        list.goals.sortedBy { it.sortOrder }.forEach { rows.addView(ItemScreenViews.text(this, (if (it.complete) "✓ " else "• ") + it.stringValue)) }
        val actions = findViewById<LinearLayout>(R.id.calendar_item_actions)!!
        // Edit opens a new instance of this screen with an Edit action; this one stays beneath it
        // and does not reload.
        actions.addView(ItemScreenViews.button(this, R.string.edit) {
            startActivity(Intent(this, AthleteGoalListActivity::class.java)
                .putExtras(AthleteGoalListNavAction.Edit(list.athleteId, list.id).toBundle()))
        })
        actions.addView(ItemScreenViews.button(this, R.string.delete) {
            lifecycleScope.launch { handle(DeleteAthleteGoalList(list.athleteId, list.id).execute()) { finish() } }
        })
    }

    private fun showForm(list: AthleteGoalList) {
        findViewById<TextView>(R.id.calendar_item_title)!!.setText(R.string.goals)
        val rows = findViewById<LinearLayout>(R.id.calendar_item_rows)!!
        val title = ItemScreenViews.field(this, R.string.title, list.title.orEmpty())
        val achieveBy = ItemScreenViews.field(this, R.string.achieve_by, list.achieveBy.toString())
        val goals = ItemScreenViews.field(this, R.string.goals, list.goals.sortedBy { it.sortOrder }.joinToString("\n") { it.stringValue })
        goals.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        listOf(title, achieveBy, goals).forEach(rows::addView)
        findViewById<LinearLayout>(R.id.calendar_item_actions)!!.addView(ItemScreenViews.button(this, R.string.save) {
            // The day must parse as an ISO date after trimming; otherwise the field shows its own
            // hint as the error and nothing is saved.
            val day = runCatching { LocalDate.parse(achieveBy.text.toString().trim()) }.getOrNull()
                ?: return@button achieveBy.setError(achieveBy.hint)
            // A goal keeps its id and completion while its line is unchanged; new lines are new
            // goals, set by the signed-in user.
            val edited = goals.text.lines().map { it.trim() }.filter { it.isNotEmpty() }.mapIndexed { index, text ->
                list.goals.firstOrNull { it.stringValue == text }?.copy(sortOrder = index)
                    ?: AthleteGoal(0, list.athleteId, TPMobileApp.instance.appSettings.userInfo.userId, false, list.id, index, text)
            }
            // Lines ' Swim', '' and 'Bike' become Swim at sortOrder 0 and Bike at 1, with the
            // blank line dropped. Two equal lines both copy the first matching goal, id included.
            // A title left blank is saved as null.
            val saved = list.copy(achieveBy = day, title = title.text.toString().trim().ifEmpty { null }, goals = edited)
            lifecycleScope.launch {
                // Add posts a new list; the else branch serves Edit, since View never shows the
                // form.
                if (action is AthleteGoalListNavAction.Add) {
                    handle(CreateAthleteGoalList(saved.athleteId, saved).execute()) { finish() }
                } else {
                    handle(UpdateAthleteGoalList(saved.athleteId, saved.id, saved).execute()) { finish() }
                }
            }
        })
    }
}
