/*
 * Mirrors the repository's operations as suspend handlers. The list handlers each return a single
 * Result rather than a flow, and the load done on refresh has a handler of its own, apart from the
 * first fetch.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import com.valrevio.trainingpeaks.core.tpapi.User

interface CommentsRepositoryHandler {
    suspend fun onSend(
        comment: String,
        noteID: Note.ID,
        athleteID: User.ID
    ): Result<Comment.ID>

    suspend fun onUpdate(
        comment: String,
        noteID: Note.ID,
        athleteID: User.ID,
        commentID: Comment.ID
    ): Result<Comment.ID>

    suspend fun onDelete(
        id: Comment.ID,
        noteID: Note.ID,
        athleteID: User.ID
    ): Result<Comment.ID>

    suspend fun onGetCommentsFlow(noteID: Note.ID, athleteID: User.ID): Result<List<Comment>>

    suspend fun onRefreshGetCommentsFlow(noteID: Note.ID, athleteID: User.ID): Result<List<Comment>>
}
