/*
 * Serves a note's comments by delegating to CommentsRepositoryHandler and fetching again whenever
 * a write succeeds or a refresh is asked for. getCommentsFlow emits one initial fetch and then one
 * refreshed result per Unit received from reloads. send, delete and update signal that
 * shared flow only after a successful handler result. Each signal reaches every collector, and a
 * signal sent while no collector is active is dropped without suspending its sender.
 */
package com.valrevio.trainingpeaks.feature.calendarnote.live

import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.feature.calendarnote.Comment
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepository
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepositoryHandler
import com.valrevio.trainingpeaks.feature.calendarnote.Note
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

public class LiveCommentsRepository @Inject constructor(
    private val handler: CommentsRepositoryHandler
) : CommentsRepository {
    // Each signal makes the comments flow fetch the comments again
    private val reloads = MutableSharedFlow<Unit>()

    /**
     * Both sources run concurrently under merge, so a reload can arrive before the initial fetch
     * emits. flowOn moves the handler calls and reload collection onto Dispatchers.Default.
     */
    override fun getCommentsFlow(noteID: Note.ID, athleteID: User.ID): Flow<Result<List<Comment>>> {
        val shared = arrayOf(
            flow { emit(handler.onGetCommentsFlow(noteID, athleteID)) },
            reloads.map { handler.onRefreshGetCommentsFlow(noteID, athleteID) }
        )

        return merge(*shared).flowOn(Dispatchers.Default)
    }

    override suspend fun send(comment: String, noteID: Note.ID, athleteID: User.ID): Result<Comment.ID> {
        val result = handler.onSend(comment, noteID, athleteID)
        // A failed result is returned without a reload, so the comments flow emits nothing for it.
        if (result.isSuccess) reloads.emit(Unit)

        return result
    }

    override suspend fun delete(id: Comment.ID, noteID: Note.ID, athleteID: User.ID): Result<Comment.ID> {
        val result = handler.onDelete(id, noteID, athleteID)
        if (result.isSuccess) reloads.emit(Unit)

        return result
    }

    override suspend fun update(
        comment: String,
        noteID: Note.ID,
        athleteID: User.ID,
        commentID: Comment.ID
    ): Result<Comment.ID> {
        val result = handler.onUpdate(comment, noteID, athleteID, commentID)
        if (result.isSuccess) reloads.emit(Unit)

        return result
    }

    override suspend fun refresh(noteID: Note.ID, athleteID: User.ID) {
        reloads.emit(Unit)
    }
}
