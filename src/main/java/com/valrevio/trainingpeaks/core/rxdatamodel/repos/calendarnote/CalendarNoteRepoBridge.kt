/*
 * Adapts the Rx calendar-note stream to the suspending CalendarNoteRepositoryHandler. It waits for
 * the first note, converts it to the feature's Note, and wraps the outcome or any thrown error in
 * a Result.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.repos.calendarnote

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepositoryHandler
import com.valrevio.trainingpeaks.feature.calendarnote.Note

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.rx2.awaitFirst

class CalendarNoteRepoBridge @Inject constructor(
	private val rxDataModel: RxDataModel
) : CalendarNoteRepositoryHandler {

	override suspend fun onGetCalendarNote(id: Note.ID, athleteID: User.ID): Result<Note> {
		return try {
			// The athlete ID goes first here, though the handler receives the note ID first.
			// awaitFirst throws on an error or on completion without items, and the catch turns
			// that into a failure.
			rxDataModel.getCalendarNote(athleteID.rawValue, id.rawValue.toInt()).observeOn(Schedulers.io()).awaitFirst().toNote().let { Result.success(it) }
		} catch (e: Throwable) {
			Result.failure(e)
		}
	}
}
