/*
 * Lists every event a comments list handles: a fetch outcome carrying the note, both user IDs and
 * the comments, plus user actions such as long presses, sheet choices, delete confirmation,
 * editing, refresh and sending. Being sealed, a when over these events can be exhaustive.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import com.valrevio.trainingpeaks.core.tpapi.User

sealed interface CommentsListUiEvent {
    /**
     * A failed Result carries the fetch error instead of a Value.
     */
    data class FetchResult(val result: Result<Value>) : CommentsListUiEvent {
        data class Value(
            val note: Note,
            val athleteID: User.ID,
            val userID: User.ID,
            val comments: List<Comment>,
        )
    }
    data class HandleLongPress(val commentID: Comment.ID) : CommentsListUiEvent
    data class CommentSheetItemClicked(val kind: Item, val comment: Comment) : CommentsListUiEvent {
        enum class Item {
            COPY,
            EDIT,
            DELETE
        }
    }
    data class ConfirmDelete(val comment: Comment) : CommentsListUiEvent

    data object Dismiss : CommentsListUiEvent
    data class EditComment(val text: String) : CommentsListUiEvent
    data object OnBackClick : CommentsListUiEvent
    data object PullToRefresh : CommentsListUiEvent
    data object SendComment : CommentsListUiEvent
    data object StartSubscription : CommentsListUiEvent
}
