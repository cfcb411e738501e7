/*
 * Adapts the RxJava-based RxDataModel to the suspend-based CommentsRepositoryHandler for calendar
 * note comments. Each write builds a CalendarNoteComment request, awaits the Rx call and wraps
 * success or any thrown error in a Result. Loading combines the current user with a freshly
 * refreshed comment list. It then resolves the user's time zone and maps every server comment into
 * a Comment that carries that zone. The initial and refresh flows both delegate to loadComments,
 * so they behave identically.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.repos.calendarnote

import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.common.models.features.calendarnotes.CalendarNoteComment
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.feature.calendarnote.Comment
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepositoryHandler
import com.valrevio.trainingpeaks.feature.calendarnote.Note
import com.valrevio.trainingpeaks.core.tpapi.User as TpUser
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import java.net.URI
import javax.inject.Inject

class CommentsBridge @Inject constructor(
    private val rxDataModel: RxDataModel
) : CommentsRepositoryHandler {

    /**
     * Even the first load goes through refreshCalendarNoteComments, because loadComments has no
     * cached path.
     */
    override suspend fun onGetCommentsFlow(
        noteID: Note.ID,
        athleteID: TpUser.ID
    ): Result<List<Comment>> = loadComments(noteID.rawValue, athleteID.rawValue)

    override suspend fun onRefreshGetCommentsFlow(
        noteID: Note.ID,
        athleteID: TpUser.ID
    ): Result<List<Comment>> = loadComments(noteID.rawValue, athleteID.rawValue)

    override suspend fun onSend(
        comment: String,
        noteID: Note.ID,
        athleteID: TpUser.ID
    ): Result<Comment.ID> {
        // Id is 0 for a POST
        val request = CalendarNoteComment(
            calendarNoteId = noteID.rawValue,
            calendarNoteCommentStreamId = 0,
            comment = comment,
            firstName = null,
            lastName = null,
            commenterPersonId = athleteID.rawValue,
            commenterPhotoUrl = null,
            createdDateTimeUtc = null,
            updatedDateTimeUtc = null,
            athleteId = athleteID.rawValue
        )

        return try {
            // Creation uses the same update call as onUpdate; the two requests differ only in
            // calendarNoteCommentStreamId.
            rxDataModel.updateCalendarNoteComment(athleteID.rawValue, request)
                .observeOn(Schedulers.io())
                .await()
            // The success value is always Comment.ID(1L), whatever id the server gave the new
            // comment.
            Result.success(Comment.ID(1L))
        } catch (e: Throwable) {
            // Any Throwable from the Rx chain or await becomes Result.failure, so callers only
            // inspect the Result and never catch.
            Result.failure(e)
        }
    }

    override suspend fun onDelete(
        id: Comment.ID,
        noteID: Note.ID,
        athleteID: TpUser.ID
    ): Result<Comment.ID> {

        // Built like the update request, but it carries the target comment's id and empty text.
        val request = CalendarNoteComment(
            calendarNoteId = noteID.rawValue,
            calendarNoteCommentStreamId = id.rawValue,
            comment = "",
            commenterPersonId = athleteID.rawValue,
            firstName = null,
            lastName = null,
            commenterPhotoUrl = null,
            createdDateTimeUtc = null,
            updatedDateTimeUtc = null,
            athleteId = athleteID.rawValue
        )

        return try {
            rxDataModel.deleteCalendarNoteComment(athleteID.rawValue, request)
                .observeOn(Schedulers.io())
                .await()
            // Same fixed Comment.ID(1L) as onSend; the deleted id is not echoed back.
            Result.success(Comment.ID(1L))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun onUpdate(
        comment: String,
        noteID: Note.ID,
        athleteID: TpUser.ID,
        commentID: Comment.ID,
    ): Result<Comment.ID> {

        val request = CalendarNoteComment(
            calendarNoteId = noteID.rawValue,
            calendarNoteCommentStreamId = commentID.rawValue,
            comment = comment,
            firstName = null,
            lastName = null,
            commenterPersonId = athleteID.rawValue,
            commenterPhotoUrl = null,
            createdDateTimeUtc = null,
            updatedDateTimeUtc = null,
            athleteId = athleteID.rawValue
        )

        return try {
            rxDataModel.updateCalendarNoteComment(athleteID.rawValue, request)
                .observeOn(Schedulers.io())
                .await()
            Result.success(Comment.ID(1L))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Public so both get flows share it; all errors, including a missing user, end up as
     * Result.failure.
     */
    suspend fun loadComments(
        noteID: Long,
        athleteID: Int
    ): Result<List<Comment>> {
        return try {
            // getUser may keep emitting, so take(1) keeps only the first user, and singleOrError
            // fails if the stream completes with no user.
            val userSingle: Single<User> = rxDataModel
                .getUser()
                .observeOn(Schedulers.io())
                .take(1)
                .singleOrError()

            val commentsSingle: Single<List<CalendarNoteComment>> = rxDataModel
                .refreshCalendarNoteComments(athleteID, noteID)
                .observeOn(Schedulers.io())

            // zip waits for both Singles and errors as soon as either errors; for example, a
            // failed comment refresh skips the time zone lookup and lands in the catch.
            val (user, comments) = Single.zip(userSingle, commentsSingle, ::Pair).await()
            // An id such as "America/Denver" resolves directly, while null or an unrecognised id
            // falls back to the device's system zone.
            val timeZone = getTimeZone(user.timeZone)

            Result.success(comments.toCommentList(timeZone))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun List<CalendarNoteComment>.toCommentList(
        tz: TimeZone
    ): List<Comment> {
        return map { it.toComment(tz) }
    }

    private fun CalendarNoteComment.toComment(
        tz: TimeZone
    ): Comment {
        // A missing comment becomes empty text and a missing creation time becomes the current
        // instant, so every Comment has both values.
        return Comment(
            id = Comment.ID(calendarNoteCommentStreamId),
            userID = TpUser.ID(commenterPersonId),
            text = comment ?: "",
            date = createdDateTimeUtc ?: Clock.System.now(),
            timeZone = tz,
            author = "$firstName $lastName",
            avatarUri = commenterPhotoUrl?.let { URI.create(it) },
            updated = updatedDateTimeUtc
        )
    }

    // Falls back to the given default when the id is missing or not a known zone
    private fun getTimeZone(
        tzId: String?,
        defaultTimeZone: TimeZone = TimeZone.currentSystemDefault()
    ): TimeZone {
        if (tzId != null) {
            try {
                // TimeZone.of throws for ids it does not recognise; the empty catch lets that case
                // reach the default below.
                return TimeZone.of(tzId)
            } catch (e: Exception) {
            }
        }
        return defaultTimeZone
    }
}
