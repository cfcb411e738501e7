/*
 * Helpers that derive view state for the comment list. They mark each comment as leading or
 * trailing by author, store composer text into the fetched state, and read the text and the
 * comment count back out.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiState.Error
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiState.Fetched
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiState.Fetched.EditMode
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiState.Fetched.EditMode.Edit
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiState.Fetched.EditMode.New
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiState.Loading

private fun List<Comment>.updatePositon(userID: User.ID) = map { it.updatePositon(userID) }
/**
 * A comment by the viewing user is trailing, and a comment by any other author is leading.
 */
private fun Comment.updatePositon(userID: User.ID) = copy(
    position = if (userID == this.userID) Comment.Position.TRAILING
    else Comment.Position.LEADING
)

/**
 * Stored text is cut to 2001 characters, but count starts at the full length, so 2005 typed
 * characters give 2005..2000, an empty range.
 */
private fun CommentsListUiState.Fetched.updateComment(text: String, id: Comment.ID? = null) = copy(
    editMode = if (id != null) Edit(text.take(2001), id) else New(text.take(2001)),
    count = text.length..2000
)

val EditMode.comment: String
    get() = when (this) {
        is Edit -> text
        is New -> text
    }


/**
 * Null unless comments have been fetched.
 */
val CommentsListUiState.commentsCount: Int?
    get() = when (val uiState = this) {
        is Error -> null
        is Fetched -> uiState.comments.size
        Loading -> null
    }
