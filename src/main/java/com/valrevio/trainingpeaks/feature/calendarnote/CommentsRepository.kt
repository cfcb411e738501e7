/*
 * Contract for the comments on one note, keyed by note ID and athlete. Send, update and delete
 * wrap the affected comment's ID in a Result. The list arrives as a flow, and refresh requests a
 * new load.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import com.valrevio.trainingpeaks.core.tpapi.User
import kotlinx.coroutines.flow.Flow

interface CommentsRepository {
    suspend fun send(
        comment: String,
        noteID: Note.ID,
        athleteID: User.ID
    ): Result<Comment.ID>

    suspend fun update(
        comment: String,
        noteID: Note.ID,
        athleteID: User.ID,
        commentID: Comment.ID
    ): Result<Comment.ID>

    suspend fun delete(
        id: Comment.ID,
        noteID: Note.ID,
        athleteID: User.ID
    ): Result<Comment.ID>
    fun getCommentsFlow(noteID: Note.ID, athleteID: User.ID): Flow<Result<List<Comment>>>
    suspend fun refresh(noteID: Note.ID, athleteID: User.ID)
}
