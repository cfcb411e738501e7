/*
 * Describes the comments screen as loading, failed with a throwable, or fetched. The fetched state
 * holds the note, its comments, the composer mode (new text or editing a given comment), an
 * optional comment sheet or delete prompt, and a refresh flag.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import com.valrevio.trainingpeaks.core.tpapi.User

sealed interface CommentsListUiState {

    data object Loading : CommentsListUiState

    data class Error(
        val message: Throwable
    ) : CommentsListUiState

    /**
     * userID defaults to athleteID, and the start of count is the typed text length, as
     * updateComment sets it.
     */
    data class Fetched(
        val note: Note,
        val athleteID: User.ID,
        val comments: List<Comment> = listOf(),
        val editMode: EditMode = EditMode.New(),
        val count: IntRange = 0..2000,
        val destination: Destination? = null,
        val isRefreshing: Boolean = false,
        val userID: User.ID? = athleteID
    ) : CommentsListUiState {
        sealed interface EditMode {
            data class New(
                val text: String = ""
            ) : EditMode

            data class Edit(
                val text: String,
                val id: Comment.ID,
            ) : EditMode
        }

        sealed interface Destination {
            data class CommentSheet(val comment: Comment) : Destination
            data class DeleteConfirmation(val comment: Comment) : Destination
        }
    }
}
