/*
 * Keeps demo comments in memory: a state flow holds the list, send, delete and refresh replace it,
 * and getCommentsFlow re-emits each new value as a success. Note and athlete IDs never select
 * comments, so every note sees one shared list.
 */
package com.valrevio.trainingpeaks.feature.calendarnote.fakes

import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.feature.calendarnote.Comment
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepository
import com.valrevio.trainingpeaks.feature.calendarnote.Note
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlin.random.Random

class DemoCommentsRepository : CommentsRepository {

    /**
     * Seeded with ten fake comments, two of them by athlete 42.
     */
    private val fakeComments = MutableStateFlow(
        listOf(
            Comment.fake(userID = 42),
            Comment.fake(),
            Comment.fake(),
            Comment.fake(),
            Comment.fake(userID = 42),
            Comment.fake(),
            Comment.fake(),
            Comment.fake(),
            Comment.fake(),
            Comment.fake()
        )
    )

    /**
     * Each collection mirrors the state flow, so it emits the current list at once and again after
     * every change.
     */
    override fun getCommentsFlow(noteID: Note.ID, athleteID: User.ID) = flow {
        fakeComments.collect { emit(Result.success(it)) }
    }

    override suspend fun send(comment: String, noteID: Note.ID, athleteID: User.ID): Result<Comment.ID> {
        delay(Random.Default.nextLong(10, 300))
        val addedComment = Comment.fake(userID = athleteID.rawValue, text = comment)
        fakeComments.value += addedComment
        return Result.success(addedComment.id)
    }

    /**
     * Succeeds with the given ID even when no comment matched.
     */
    override suspend fun delete(id: Comment.ID, noteID: Note.ID, athleteID: User.ID): Result<Comment.ID> =
        fakeComments.getAndUpdate { list -> list.filterNot { it.id == id } }.let {
            Result.success(id)
        }

    override suspend fun update(comment: String, noteID: Note.ID, athleteID: User.ID, commentID: Comment.ID): Result<Comment.ID> =
        Result.success(commentID)

    override suspend fun refresh(noteID: Note.ID, athleteID: User.ID) {
        delay(Random.nextLong(1000))
        // nextInt(5) yields 0 to 4, so 1 until it adds 0 to 3 comments; a roll of 4 adds three.
        fakeComments.getAndUpdate { list ->
            list + (1 until Random.nextInt(5)).map { Comment.fake() }
        }
    }
}
