/*
 * Shows or edits one athlete availability entry, with the mode taken from the nav action in the
 * intent extras; with no action the screen closes. Add opens a form on a new unavailable item;
 * Edit loads the entry and then shows the form; View loads it and shows it read-only with Edit and
 * Delete buttons. Repository requests run in lifecycleScope and pass through handle(). A
 * successful save or delete closes the screen, and so does an entry that loads as null.
 */
package com.valrevio.trainingpeaks.athleteavailability

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tpdatastructures.api.TpResult
import com.valrevio.common.tprepos.api.athleteavailability.AthleteAvailability
import com.valrevio.common.tprepos.api.athleteavailability.AthleteAvailabilityType
import com.valrevio.common.tprepos.api.athleteavailability.CreateAthleteAvailabilityRequest
import com.valrevio.common.tprepos.api.athleteavailability.DeleteAthleteAvailabilityRequest
import com.valrevio.common.tprepos.api.athleteavailability.GetAthleteAvailabilityForIdRequest
import com.valrevio.common.tprepos.api.athleteavailability.UpdateAthleteAvailabilityRequest
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.actions.toBundle
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Days an athlete is unavailable, as the nav action names them: View shows the entry with Edit and
 * Delete; Add and Edit take its first and last day and a description, saved through the
 * availability repository's requests.
 */
class AthleteAvailabilityActivity : ActivityBase() {

    private lateinit var action: AthleteAvailabilityNavAction

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_item)
        setTitle(R.string.availability)
        // Returning after finish() ends onCreate early. The lateinit action would otherwise be
        // unset when the when below reads it, and reading it would throw.
        action = AthleteAvailabilityNavAction.deserializeFromBundleOrNull(intent.extras ?: Bundle()) ?: return finish()
        // The local val shadows the property so smart casts work on the lateinit var. Add with no
        // startDate uses today as both its first and last day.
        when (val action = action) {
            is AthleteAvailabilityNavAction.Add -> showForm(AthleteAvailability.newItem(action.athleteId,
                AthleteAvailabilityType.Unavailable, action.startDate ?: LocalDate.now(), action.startDate ?: LocalDate.now()))
            is AthleteAvailabilityNavAction.Edit -> load(action.availabilityId, ::showForm)
            is AthleteAvailabilityNavAction.View -> load(action.availabilityId, ::show)
        }
    }

    private fun load(availabilityId: Int, then: (AthleteAvailability) -> Unit) {
        lifecycleScope.launch {
            // action.athleteId is read from the property, so load() relies on onCreate having set
            // it. A success with null data finishes the screen; a failure only shows an error and
            // leaves it open.
            handle(GetAthleteAvailabilityForIdRequest(availabilityId, action.athleteId).execute()) { it?.let(then) ?: finish() }
        }
    }

    /**
     * Runs the next step on Success and shows a generic error on Failure; a null result does
     * nothing. The cast requires each Failure's cause to be a Throwable.
     */
    private fun <T> handle(result: TpResult<T, *>?, then: (T) -> Unit) {
        when (result) {
            is Success -> then(result.resultData)
            is Failure -> showGenericError(result.cause as Throwable)
            null -> Unit
        }
    }

    private fun show(availability: AthleteAvailability) {
        findViewById<TextView>(R.id.calendar_item_title)!!.text = availability.description ?: getString(R.string.unavailable)
        // Each day prints through LocalDate.toString, giving "yyyy-MM-dd - yyyy-MM-dd".
        findViewById<TextView>(R.id.calendar_item_date)!!.text = "${availability.startDate} - ${availability.endDate}"
        val actions = findViewById<LinearLayout>(R.id.calendar_item_actions)!!
        // Starts a new instance of this activity in Edit mode for the same entry, leaving this one
        // open beneath it.
        actions.addView(ItemScreenViews.button(this, R.string.edit) {
            startActivity(android.content.Intent(this, AthleteAvailabilityActivity::class.java)
                .putExtras(AthleteAvailabilityNavAction.Edit(availability.athleteId, availability.availabilityId).toBundle()))
        })
        actions.addView(ItemScreenViews.button(this, R.string.delete) {
            // Deletes the loaded object and finishes only on success.
            lifecycleScope.launch { handle(DeleteAthleteAvailabilityRequest(availability).execute()) { finish() } }
        })
    }

    private fun showForm(availability: AthleteAvailability) {
        findViewById<TextView>(R.id.calendar_item_title)!!.setText(R.string.unavailable)
        val rows = findViewById<LinearLayout>(R.id.calendar_item_rows)!!
        // Fields start from each day's ISO text, the same form that date() parses back.
        val start = ItemScreenViews.field(this, R.string.start_date, availability.startDate.toString())
        val end = ItemScreenViews.field(this, R.string.end_date, availability.endDate.toString())
        val description = ItemScreenViews.field(this, R.string.description, availability.description.orEmpty())
        listOf(start, end, description).forEach(rows::addView)
        findViewById<LinearLayout>(R.id.calendar_item_actions)!!.addView(ItemScreenViews.button(this, R.string.save) {
            // An unreadable first day stops the save; date() has already marked that field.
            val first = date(start) ?: return@button
            // The last day must parse and must not fall before the first; equal days pass as a
            // one-day entry. If the last day comes before the first, its field's error becomes the
            // end_date string.
            val last = date(end)?.takeIf { !it.isBefore(first) } ?: return@button end.setError(getString(R.string.end_date))
            // A blank description is saved as null, not as an empty string.
            val text = description.text.toString().trim().ifEmpty { null }
            lifecycleScope.launch {
                // The property action decides between create and update. Update copies the loaded
                // entry, so its id and other fields are kept.
                if (action is AthleteAvailabilityNavAction.Add) {
                    handle(CreateAthleteAvailabilityRequest(availability.athleteId, first, last, text).execute()) { finish() }
                } else {
                    handle(UpdateAthleteAvailabilityRequest(availability.copy(startDate = first, endDate = last, description = text)).execute()) { finish() }
                }
            }
        })
    }

    /** The day a field holds (yyyy-mm-dd); null, marking the field, when it holds none. */
    private fun date(field: EditText): LocalDate? =
        runCatching { LocalDate.parse(field.text.toString().trim()) }.getOrNull() ?: null.also { field.error = field.hint }
}
