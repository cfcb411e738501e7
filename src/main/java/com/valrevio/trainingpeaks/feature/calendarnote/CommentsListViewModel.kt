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
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.valrevio.trainingpeaks.core.common.isSameMinute
import com.valrevio.trainingpeaks.core.tpapi.UserRepository
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiEvent.CommentSheetItemClicked
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiEvent.FetchResult
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiState.Fetched.Destination
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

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
private fun updateComment(state: Fetched, text: String, id: Comment.ID? = null) = state.copy(
    editMode = if (id != null) Edit(text.take(CommentsListViewModel.MAX_COMMENT_LENGTH), id) else New(text.take(CommentsListViewModel.MAX_COMMENT_LENGTH)),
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

/*
 * Turns a calendar note's comment thread into UI state for a screen showing the note and its
 * comments. Note and athlete IDs come from the SavedStateHandle, and the current user comes from
 * UserRepository. StartSubscription combines the three IDs and streams the note plus its comments.
 * Each emission is fed back into handleEvent as a FetchResult, which builds the Fetched state with
 * the comments sorted and grouped. The other events only act once that Fetched state exists,
 * changing the sheet, dialog or edit mode, or calling CommentsRepository in viewModelScope.
 */
class CommentsListViewModel @Inject constructor(
	private val savedStateHandle: SavedStateHandle,
	private val userRepository: UserRepository,
	private val commentsRepository: CommentsRepository,
	private val noteRepository: CalendarNoteRepository,
) : ViewModel() {

    /**
     * Emits nothing until the saved state holds a note ID, because the initial null is filtered
     * out.
     */
    private val noteIdFlow = savedStateHandle.getStateFlow<Long?>(NOTE_ID_KEY, null)
        .filterNotNull()
        .map { Note.ID(it) }

    private val athleteIdFlow = savedStateHandle.getStateFlow<Int?>(ATHLETE_ID_KEY, null)
        .filterNotNull()
        .map { User.ID(it) }

    /**
     * Failed or empty user results are dropped, so the subscription waits for a user with an ID.
     */
    private val userIdFlow = userRepository.userFlow
        .map { result -> result.getOrNull()?.id }
		.filterNotNull()

	private val _uiState: MutableStateFlow<CommentsListUiState> =
		MutableStateFlow(CommentsListUiState.Loading)

	val uiState: StateFlow<CommentsListUiState> = _uiState.asStateFlow()

	/**
	 * The `return` statements below leave the whole function rather than one iteration, so a
	 * non-Fetched state skips any later events in the same call.
	 */
	fun handleEvent(vararg events: CommentsListUiEvent) {
		events.forEach { event ->
			val state = uiState.value
			when (event) {
				CommentsListUiEvent.StartSubscription -> {
					// combine waits until all three IDs have emitted, and flatMapLatest cancels
					// the previous fetch whenever any of them changes.
					combine(
						noteIdFlow,
						athleteIdFlow,
						userIdFlow,
					) { noteId, athleteId, userId ->
						Triple(noteId, athleteId, userId)
					}
						.flatMapLatest { (noteId, athleteId, userId) ->
							fetchNoteAndCommentsFlow(noteId, athleteId, userId)
						}
                        .onEach { result -> handleEvent(CommentsListUiEvent.FetchResult(result)) }
						.launchIn(viewModelScope)
				}
				is CommentsListUiEvent.FetchResult -> event.result
					.onSuccess {
						// A successful fetch always builds a new Fetched state with prepared
						// comments and the current user's ID.
						_uiState.value = if (state is CommentsListUiState.Fetched) state.copy(
							note = it.note,
							athleteID = it.athleteID,
							comments = prepareComments(it.comments, it.userID),
							userID = it.userID,
							isRefreshing = false,
						) else CommentsListUiState.Fetched(
							it.note,
							it.athleteID,
							prepareComments(it.comments, it.userID),
                            userID = it.userID,
						)
					}
					.onFailure { _uiState.value = CommentsListUiState.Error(it) }
				is CommentsListUiEvent.HandleLongPress -> {
					if (state !is CommentsListUiState.Fetched) return
					// If no comment matches the pressed ID, the state is left unchanged.
					state.comments
						.firstOrNull { it.id == event.commentID }
						?.let {
						_uiState.value = state.copy(
							destination = Destination.CommentSheet(it),
						)
					}
				}

				CommentsListUiEvent.Dismiss -> {
					if (state !is CommentsListUiState.Fetched) return
					// Closes any sheet or dialog and resets input to a new comment, with range
					// 0..<2001 covering indices 0 to 2000.
					_uiState.value = state.copy(
						destination = null,
						editMode = EditMode.New(),
						count = 0..<MAX_COMMENT_LENGTH,
					)
				}

				is CommentsListUiEvent.CommentSheetItemClicked
						-> {
					if (state !is CommentsListUiState.Fetched) return
					// Sheet actions are ignored unless the comment sheet is the current
					// destination.
					if (state.destination is Destination.CommentSheet) {
						when (event.kind) {
							CommentSheetItemClicked.Item.COPY
							-> _uiState.value = state.copy(destination = null)

							CommentSheetItemClicked.Item.EDIT -> {
								// Only the author of the comment may edit it
								if (state.destination.comment.userID == state.userID) {
									// The clicked comment's text and ID go to updateComment, with
									// the sheet closed first.
									_uiState.value = updateComment(
										state.copy(destination = null),
										event.comment.text,
										event.comment.id,
									)
								}
							}

							CommentSheetItemClicked.Item.DELETE -> {
								// Only the author of the comment may delete it
								if (state.destination.comment.userID == state.userID) {
									// Deletion only runs after ConfirmDelete; this step only shows
									// the confirmation dialog.
									_uiState.value = state.copy(
										destination = Destination.DeleteConfirmation(event.comment)
									)
								}
							}
						}
					}
				}

				is CommentsListUiEvent.ConfirmDelete -> {
					if (state !is CommentsListUiState.Fetched) return
					// The dialog closes before the delete request runs, and the result of the
					// delete is not inspected.
					_uiState.value = state.copy(destination = null)
					viewModelScope.launch {
						commentsRepository.delete(event.comment.id, state.note.id, state.athleteID)
					}
				}

				CommentsListUiEvent.PullToRefresh -> {
					if (state !is CommentsListUiState.Fetched) return
					_uiState.value = state.copy(isRefreshing = true)
					viewModelScope.launch {
						commentsRepository.refresh(state.note.id, state.athleteID)
						val current = _uiState.value
						if (current is CommentsListUiState.Fetched) {
							_uiState.value = current.copy(isRefreshing = false)
						}
					}
				}

				is CommentsListUiEvent.EditComment -> {
					if (state !is CommentsListUiState.Fetched) return
					// A non-null ID is passed only while editing an existing comment; a new
					// comment gets null.
					val id = (state.editMode as? EditMode.Edit)?.id
					_uiState.value = updateComment(state, event.text, id)
				}
				CommentsListUiEvent.SendComment -> {
					if (state !is CommentsListUiState.Fetched) return
					// Input that is blank or whitespace-only is never sent.
					if (state.editMode.comment.isBlank()) return
					// The input is cleared immediately, but `state` still holds the text captured
					// before clearing, so it is trimmed and sent from there.
					_uiState.value = updateComment(state, "")
					viewModelScope.launch {
						val text = state.editMode.comment.trim()

						// Edit mode calls update with the comment's ID; New mode posts a new
						// comment. Failures are only logged.
						when (state.editMode) {
							is CommentsListUiState.Fetched.EditMode.Edit -> commentsRepository.update(
								text,
								state.note.id,
								state.athleteID,
								state.editMode.id
							)

							is CommentsListUiState.Fetched.EditMode.New -> commentsRepository.send(
								text,
								state.note.id,
								state.athleteID
							)
						}
							.onFailure { LogInstrumentation.e(TAG, "Error sending comment", it) }
					}
				}

				CommentsListUiEvent.OnBackClick -> {
				}
			}
		}
	}

	/**
	 * Lists with fewer than two comments skip sorting and grouping. Longer lists are sorted by
	 * date, ascending, and each comment's group is derived from its neighbours.
	 */
	private fun prepareComments(comments: List<Comment>, userID: User.ID): List<Comment> =
		if (comments.size < 2) {
			comments.updatePositon(userID)
		} else {
			comments
				.sortedBy { it.date }
				.map { it.updatePositon(userID) }
				.let { comments ->
					comments.mapIndexed { index, comment ->
						comment.copy(
							group = comment.group(
								comments.getOrNull(index - 1),
								comments.getOrNull(index + 1),
							)
						)
					}
				}
		}

	/**
	 * A comment starts a run when there is no previous comment, or when that comment has a
	 * different author or is not in the same minute by isSameMinute.
	 */
	private fun isAtStart(
		comment: Comment,
		previousNeighbour: Comment?,
	): Boolean = previousNeighbour == null ||
			previousNeighbour.userID != comment.userID ||
			!previousNeighbour.date.isSameMinute(comment.date)

	/**
	 * This mirrors isAtStart, looking at the next comment instead of the previous one.
	 */
	private fun isAtEnd(
		comment: Comment,
		nextNeighbour: Comment?,
	): Boolean = nextNeighbour == null ||
			nextNeighbour.userID != comment.userID ||
			!comment.date.isSameMinute(nextNeighbour.date)

	/**
	 * Example: A1 and A2 are by the same author in the same minute, and B follows by a different
	 * author. A1 is START (at start, not at end), A2 is END, and B is SINGLE.
	 */
	private fun Comment.group(previousNeighbour: Comment?, nextNeighbour: Comment?): Comment.Group =
		when {
			isAtEnd(this, nextNeighbour) && isAtStart(this, previousNeighbour) -> Comment.Group.SINGLE
			isAtStart(this, previousNeighbour) && !isAtEnd(this, nextNeighbour) -> Comment.Group.START
			isAtEnd(this, nextNeighbour) && !isAtStart(this, previousNeighbour) -> Comment.Group.END
			else -> Comment.Group.MIDDLE
		}

	/**
	 * The note is loaded once. On success, every comments emission is wrapped with the note and
	 * IDs, and failures are passed through as failed Results. If the note fails, one failure is
	 * emitted and the flow completes.
	 */
	private fun fetchNoteAndCommentsFlow(
		noteId: Note.ID,
		athleteID: User.ID,
		userID: User.ID,
	): Flow<Result<FetchResult.Value>> = flow {
		noteRepository.calendarNote(noteId, athleteID)
			.onSuccess { note ->
				emitAll(
					commentsRepository.getCommentsFlow(noteID = noteId, athleteID = athleteID)
						.map { commentsResult ->
							commentsResult.map { comments ->
								FetchResult.Value(
									note = note,
									athleteID = athleteID,
									userID = userID,
									comments = comments,
								)
							}
						}
				)
			}
			.onFailure { emit(Result.failure(it)) }
	}

	companion object {
		/**
		 * NOTE_ID_KEY and ATHLETE_ID_KEY are the SavedStateHandle keys read above.
		 * MAX_COMMENT_LENGTH is the exclusive end of the editing range.
		 */
		const val TAG = "CommentsListViewModel"
		const val NOTE_ID_KEY = "calendarNoteId"
        const val ATHLETE_ID_KEY = "athleteId"
		const val MAX_COMMENT_LENGTH = 2001
	}
}
