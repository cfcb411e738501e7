/*
 * Runs one calendar note screen in the mode its arguments name. onCreate takes its arguments from
 * the legacy extra, else from a nav action bundle. For Add it shows a blank form; otherwise it
 * loads the note, and View rebuilds its page on every emission while Edit seeds the form once. The
 * form is a Compose screen backed by CalendarNoteViewModel. On Save, the view model's state is
 * merged into a copy of the field note. That copy is written, and the picked URIs are then
 * uploaded one at a time before the screen finishes. Attachments are downloaded and shared through
 * the app's FileProvider.
 */
package com.valrevio.trainingpeaks.calendarnote.view

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tprepos.api.downloads.CreateCalendarNoteAttachmentRequest
import com.valrevio.common.tprepos.api.downloads.GetCalendarNoteAttachmentRequest
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNoteAttachment
import java.net.URI
import kotlinx.coroutines.launch
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.calendarnote.actions.nav.CalendarNoteNavAction
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews
import com.valrevio.trainingpeaks.core.arguments.CalendarNoteArguments
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.state.Mode
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteUiEvent
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteViewModel
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListViewModel
import com.valrevio.trainingpeaks.feature.calendarnote.EditCalendarNote
import com.valrevio.trainingpeaks.feature.calendarnote.NoteCommentsComposeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.datetime.Instant
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * A calendar note in the mode its arguments name. View shows its title, date, description and
 * attachments (a tap opens one) with Edit, Delete and Comments (the note's comments screen); Add
 * and Edit show the note form, whose Save writes the note through the data model and then uploads
 * the photos and files picked with its Photo and File buttons.
 */
class CalendarNoteActivity : ActivityBase() {

    @Inject
    lateinit var rxDataModel: RxDataModel

    private val disposables = CompositeDisposable()
    /**
     * URIs from the picker, in pick order; they are uploaded only after Save succeeds and are not
     * kept in the instance state.
     */
    private val picked = ArrayList<Uri>()
    private lateinit var arguments: CalendarNoteArguments
    /**
     * Set by showForm and read by save, so save depends on the form having been shown.
     */
    private var note: CalendarNote? = null

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.notes)
        // return finish() ends onCreate when neither source yields arguments, so nothing below
        // runs without them.
        arguments = getLegacyArgs(CalendarNoteArguments::class.java, "calendarNoteArguments")
            // Opened by a link: the nav action's bundle.
            ?: CalendarNoteNavAction.deserializeFromBundleOrNull(intent.extras ?: Bundle())?.toArguments()
            ?: return finish()
        // Add loads nothing. The form starts from a blank note with id 0 and the argument's date,
        // or today.
        if (arguments.mode == Mode.Add) {
            showForm(CalendarNote(0, arguments.athleteId, "", "", arguments.calendarNoteDate ?: LocalDate.now(), emptyList()))
            return
        }
        // View takes every emission so the page follows later changes to the note. Edit takes one,
        // so typing in the form is never overwritten by a reload.
        disposables.add(rxDataModel.getCalendarNote(arguments.athleteId, arguments.calendarNoteId.toInt())
            .take(if (arguments.mode == Mode.View) Long.MAX_VALUE else 1L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (arguments.mode == Mode.View) showNote(it) else showForm(it) }, ::showGenericError))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun showNote(note: CalendarNote) {
        // Each call replaces the layout, so a repeated emission rebuilds the rows and buttons
        // instead of appending to them.
        setContentView(R.layout.activity_calendar_item)
        findViewById<TextView>(R.id.calendar_item_title)!!.text = note.title
        findViewById<TextView>(R.id.calendar_item_date)!!.text = note.noteDate.toString("yyyy-MM-dd")
        val rows = findViewById<LinearLayout>(R.id.calendar_item_rows)!!
        rows.addView(ItemScreenViews.text(this, note.description))
        note.attachments.forEach { attachment ->
            rows.addView(ItemScreenViews.text(this, attachment.attachmentName).apply { setOnClickListener { open(note, attachment) } })
        }
        val actions = findViewById<LinearLayout>(R.id.calendar_item_actions)!!
        actions.addView(ItemScreenViews.button(this, R.string.edit) {
            // Edit opens a separate screen through the legacy extra; this View screen stays
            // beneath it, still subscribed to the note.
            startActivity(Intent(this, CalendarNoteActivity::class.java)
                .putExtra("calendarNoteArguments", CalendarNoteArguments.createForEdit(note.athleteId, note.id.toLong())))
        })
        actions.addView(ItemScreenViews.button(this, R.string.delete) {
            // finish is the success callback, so the screen closes only after the delete
            // completes.
            disposables.add(rxDataModel.deleteCalendarNote(note)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::finish, ::showGenericError))
        })
        actions.addView(ItemScreenViews.button(this, R.string.comments) {
            startActivity(Intent(this, NoteCommentsComposeActivity::class.java)
                .putExtra(CommentsListViewModel.NOTE_ID_KEY, note.id.toLong())
                .putExtra(CommentsListViewModel.ATHLETE_ID_KEY, note.athleteId))
        })
    }

    private fun showForm(note: CalendarNote) {
        this.note = note
        // ViewModelProvider returns the same view model across configuration changes; the three
        // events below seed it from the note each time showForm runs.
        val viewModel = ViewModelProvider(this)[CalendarNoteViewModel::class.java]
        viewModel.handleEvent(CalendarNoteUiEvent.TitleChanged(note.title))
        viewModel.handleEvent(CalendarNoteUiEvent.DescriptionChanged(note.description))
        viewModel.handleEvent(CalendarNoteUiEvent.DateChanged(note.noteDate.toInstant()))
        setContent {
            AppTheme(false, false) {
                val state by viewModel.uiState.collectAsState()
                EditCalendarNote(state) { event ->
                    viewModel.handleEvent(event)
                    when (event) {
                        CalendarNoteUiEvent.SaveClicked -> save(viewModel)
                        CalendarNoteUiEvent.AddPhotoClicked -> pick("image/*")
                        CalendarNoteUiEvent.AddFileClicked -> pick("*/*")
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun save(viewModel: CalendarNoteViewModel) {
        val state = viewModel.uiState.value
        // If the form's date is null, the note keeps its current date.
        val edited = note!!.copy(title = state.title, description = state.description,
            noteDate = state.date?.toLocalDate() ?: note!!.noteDate)
        // The uploads use the saved note, not the form's copy. For Add the form's copy has id 0,
        // so the attachments need the id the data model returns.
        disposables.add((if (arguments.mode == Mode.Add) rxDataModel.addCalendarNote(edited) else rxDataModel.updateCalendarNote(edited))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saved -> attachPicked(saved) }, ::showGenericError))
    }

    private fun pick(type: String) {
        // One request code serves both buttons: photos are limited to image types and files accept
        // any type.
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE), REQUEST_PICK_FILE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without a URI adds nothing; each success appends one URI,
        // so repeated picks accumulate.
        if (requestCode == REQUEST_PICK_FILE && resultCode == RESULT_OK) {
            data?.data?.let { picked.add(it) }
        }
    }

    /** Uploads the files picked for the saved note, then closes; a failed upload shows its error. */
    private fun attachPicked(saved: CalendarNote) {
        lifecycleScope.launch {
            // Uploads run one after another in the coroutine, and the first failure shows its
            // error and leaves the screen open.
            for (uri in picked) {
                // The upload's name is the URI's last path segment, or "attachment" when there is
                // none.
                val result = CreateCalendarNoteAttachmentRequest(saved.athleteId, saved.id.toLong(), URI(uri.toString()),
                    uri.lastPathSegment ?: "attachment", "").execute()
                if (result is Failure) {
                    showGenericError(result.cause)
                    return@launch
                }
            }
            if (picked.isNotEmpty()) {
                // The data model's copy of the note lacks the new attachments: load it again.
                rxDataModel.refresh("calendar note attachments")
            }
            // Reached only when every upload succeeded or nothing was picked.
            finish()
        }
    }

    /** Fetches the attachment into the cache and opens it with an app that shows its type. */
    private fun open(note: CalendarNote, attachment: CalendarNoteAttachment) {
        lifecycleScope.launch {
            // The FileProvider authority is the package name plus ".fileprovider". The read grant
            // lets the chosen app open the cached file.
            when (val result = GetCalendarNoteAttachmentRequest(note.athleteId, attachment.attachmentId, note.id.toLong()).execute()) {
                is Success -> startActivity(Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(this@CalendarNoteActivity, "$packageName.fileprovider", result.resultData.file),
                        result.resultData.mimeType)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                is Failure -> showGenericError(result.cause)
                // A null result opens nothing and shows no error.
                null -> Unit
            }
        }
    }

    /**
     * Start of the day in the device's zone, as epoch millis. toLocalDate reverses it in the same
     * zone, so a round trip gives back the same date unless the zone changes in between.
     */
    private fun LocalDate.toInstant() = Instant.fromEpochMilliseconds(toDateTimeAtStartOfDay(DateTimeZone.getDefault()).millis)

    private fun Instant.toLocalDate() = LocalDate(toEpochMilliseconds(), DateTimeZone.getDefault())

    private companion object {
        // Matched in onActivityResult to tell picker results apart from other results.
        const val REQUEST_PICK_FILE = 1
    }
}
