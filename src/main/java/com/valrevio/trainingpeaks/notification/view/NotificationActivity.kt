/*
 * Notification list screen. onCreate builds a vertical list under a "Mark all read" button and
 * subscribes to the data model's notifications for DAYS days. Each result is handed to the view
 * model on the main thread, and then the rows are rebuilt. A second chain calls
 * refreshNotifications and then clears the last-viewed marker, logging its failures instead of
 * showing them. The activity is also the view model's event handler, so a row tap comes back to
 * onNotificationClicked. Every subscription goes into one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.valrevio.trainingpeaks.notification.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.calendarnote.view.CalendarNoteActivity
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews
import com.valrevio.trainingpeaks.core.arguments.CalendarNoteArguments
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListViewModel
import com.valrevio.trainingpeaks.feature.calendarnote.NoteCommentsComposeActivity
import com.valrevio.trainingpeaks.notification.viewmodel.NoteCommentNotificationItemViewModel
import com.valrevio.trainingpeaks.notification.viewmodel.NoteNotificationItemViewModel
import com.valrevio.trainingpeaks.notification.viewmodel.NotificationEventHandler
import com.valrevio.trainingpeaks.notification.viewmodel.NotificationItemViewModel
import com.valrevio.trainingpeaks.notification.viewmodel.NotificationViewModel
import com.valrevio.trainingpeaks.notification.viewmodel.NotificationViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The signed-in user's notifications of the last [DAYS] days through the data model, newest
 * first, unread ones in bold. A tap marks the row read and opens its note or the note's comments;
 * "Mark all read" marks every one read. Opening the list counts them as viewed.
 */
class NotificationActivity : ActivityBase(), NotificationEventHandler {

    @Inject
    lateinit var rxDataModel: RxDataModel

    @Inject
    lateinit var viewModelFactory: NotificationViewModelFactory

    /**
     * Collects every subscription this screen starts, including those made from taps, so onDestroy
     * can drop them together.
     */
    private val disposables = CompositeDisposable()
    private lateinit var viewModel: NotificationViewModel
    private lateinit var rows: LinearLayout

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.notifications)
        // Passing this as the handler makes each row built by the view model report its taps back
        // to onNotificationClicked.
        viewModel = viewModelFactory.create(this)
        rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(ItemScreenViews.button(this, R.string.mark_all_read) {
            // The outcome is ignored on success. The list changes only if getNotifications later
            // delivers a new result, since showRows is called only from that subscription.
            disposables.add(rxDataModel.markAllNotificationRead().subscribe({}, ::showGenericError))
        })
        content.addView(rows)
        setContentView(ScrollView(this).apply { addView(content) })

        // observeOn moves results to the main thread, which showRows needs because it adds and
        // removes views.
        disposables.add(rxDataModel.getNotifications(DAYS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.show(it); showRows() }, ::showGenericError))
        // andThen starts clearLastViewedNotification only after the refresh completes. If the
        // refresh fails, the marker is not cleared and the error is just logged.
        disposables.add(rxDataModel.refreshNotifications(DAYS)
            .andThen(rxDataModel.clearLastViewedNotification())
            .subscribe({}, { logger.e(it, "Notifications not refreshed") }))
    }

    private fun showRows() {
        // Clearing first means a second result replaces the rows instead of adding a duplicate
        // set.
        rows.removeAllViews()
        viewModel.items.forEach { item ->
            rows.addView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, 16, 0, 16)
                addView(ItemScreenViews.text(context, item.title).apply {
                    // Unread notifications show a bold title; read ones use the normal weight.
                    setTypeface(null, if (item.isRead) Typeface.NORMAL else Typeface.BOLD)
                })
                addView(ItemScreenViews.text(context, item.text))
                addView(ItemScreenViews.text(context, item.time))
                // The tap goes through the item's own handler, which is this activity by way of
                // the factory, and ends in onNotificationClicked.
                setOnClickListener { item.eventHandler.onNotificationClicked(item) }
            })
        }
    }

    override fun onNotificationClicked(item: NotificationItemViewModel) {
        // Only unread items trigger the server call. The item's Long id is narrowed to Int for
        // markNotificationRead.
        if (!item.isRead) {
            disposables.add(rxDataModel.markNotificationRead(item.id.toInt()).subscribe({}, ::showGenericError))
        }
        // Opening the note or its comments does not wait for the mark-read call. An item of any
        // other subclass is marked read but opens nothing.
        when (item) {
            is NoteNotificationItemViewModel -> startActivity(Intent(this, CalendarNoteActivity::class.java)
                .putExtra("calendarNoteArguments", CalendarNoteArguments.createForView(item.personId, item.calendarNoteId)))
            is NoteCommentNotificationItemViewModel -> startActivity(Intent(this, NoteCommentsComposeActivity::class.java)
                .putExtra(CommentsListViewModel.NOTE_ID_KEY, item.calendarNoteId)
                .putExtra(CommentsListViewModel.ATHLETE_ID_KEY, item.personId))
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so no subscription callback touches the views after the
        // activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    private companion object {
        const val DAYS = 14
    }
}
