/*
 * Renders the comment thread of a calendar note in Compose and routes every user action to a view
 * model as a CommentsListUiEvent. The public CommentsList collects the model's uiState and hands
 * it to a stateless overload. That overload draws a scaffold and chooses an error, loading or
 * fetched body from the state. FetchedComments shows the note header, the comment list or an empty
 * placeholder, and an input field whose text and label come from the state's edit mode. It also
 * shows a delete confirmation dialog when the state's destination requests it. The preview drives
 * the same stateless overload with a local reducer instead of a model.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.feature.calendarnote.fakes.fake

/**
 * Every event goes to model.handleEvent first, and only OnBackClick also calls onBack, so the
 * model always sees the back event before navigation leaves the screen.
 */
@Composable
fun CommentsList(
    modifier: Modifier = Modifier,
    model: CommentsListViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so the
    // state shown is the latest value emitted while the screen is visible.
    val state by model.uiState.collectAsStateWithLifecycle()
    CommentsList(state, modifier) {
        model.handleEvent(it)
        // The else branch returns from the lambda, so every event other than back is handled by
        // the model alone.
        when(it) {
            CommentsListUiEvent.OnBackClick -> onBack()
            else -> return@CommentsList
        }
    }
}

/**
 * Takes state and an event sink instead of a model, so the real screen and the preview share one
 * layout.
 */
@Composable
private fun CommentsList(
    state: CommentsListUiState,
    modifier: Modifier = Modifier,
    handleEvent: (CommentsListUiEvent) -> Unit
) {
    // Keyed on Unit, StartSubscription is sent once when this composable enters composition, not
    // on every recomposition, and again only if it leaves and re-enters.
    LaunchedEffect(Unit) {
        handleEvent(CommentsListUiEvent.StartSubscription)
    }
    // The pinned behavior keeps the top bar in place, and its nestedScrollConnection on the
    // scaffold lets scrolling content update the bar's state.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // Navigation bar and IME insets are excluded from the scaffold's content padding because
    // FetchedComments applies navigationBarsPadding and imePadding itself; applying them in both
    // places would double the gap above the keyboard.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CommentsTopBar(
                commentsCount = state.commentsCount,
                modifier = Modifier,
                onNavIconPressed = { handleEvent(CommentsListUiEvent.OnBackClick) }
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)
            .exclude(WindowInsets.ime)
    ) {
        // Retrying from the error state sends PullToRefresh, the same event the empty placeholder
        // sends, so one model path handles both.
        when (state) {
            is CommentsListUiState.Error -> {
                ErrorState(
                    state,
                    { handleEvent(CommentsListUiEvent.PullToRefresh) },
                    Modifier.padding(it)
                )
            }

            // Loading is matched by equality as a single object, while Error and Fetched are
            // matched by type because they carry data.
            CommentsListUiState.Loading -> {
                Column(
                    Modifier
                        .padding(it)
                        .fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                ) { CircularProgressIndicator() }
            }

            is CommentsListUiState.Fetched -> {
                // The scaffold's padding is forwarded so the fetched content starts below the top
                // bar.
                FetchedComments(state, Modifier.padding(it), handleEvent)
            }
        }
    }
}

/**
 * Lays out the note header, the comment area and the input field in one column, then draws the
 * delete dialog on top when the destination asks for it.
 */
@Composable
private fun FetchedComments(
    state: CommentsListUiState.Fetched,
    modifier: Modifier = Modifier,
    handleEvent: (CommentsListUiEvent) -> Unit
) {
    // The scaffold padding is applied first, then the navigation bar and IME insets, so the input
    // field at the bottom stays above the keyboard when it opens.
    Column(modifier = modifier
        .fillMaxSize()
        .navigationBarsPadding()
        .imePadding()) {
        NoteHeader(state.note)
        HorizontalDivider(color = colorResource(R.color.divider_main))
        // With no comments, the placeholder gets weight(1f) and fills the space between the header
        // and the input field, which keeps the field pinned at the bottom.
        if (state.comments.isEmpty()) {
            EmptyCommentsPlaceholder(
                state.isRefreshing,
                Modifier
                    .fillMaxWidth()
                    .weight(1f), onReloadClicked = { handleEvent(CommentsListUiEvent.PullToRefresh) })
        } else {
            Comments(state, handleEvent = handleEvent)
        }
        val colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.primary_main),
            unfocusedBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.overlay_light),
            errorBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.error_main)
        )
        HorizontalDivider(color = colorResource(R.color.divider_main))
        // The field is controlled: its text is always state.editMode.comment, and each
        // keystroke only sends EditComment, so the field shows only what the state hands back. The
        // counter below it prints count.first and count.last; in the preview, typing "hello" gives
        // 5..2000.
        OutlinedTextField(
            value = state.editMode.comment,
            onValueChange = { handleEvent(CommentsListUiEvent.EditComment(it)) },
            modifier = Modifier
                .padding(grid(4))
                .fillMaxWidth()
                .onFocusChanged { },
            label = {
                Text(
                    stringResource(if (state.editMode is CommentsListUiState.Fetched.EditMode.New) R.string.feature_calendarnote_add_comment else R.string.feature_calendarnote_edit_comment),
                    color = colorResource(R.color.text_secondary)
                )
            },
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The close icon appears only while an existing comment is being edited; it
                    // sends the same Dismiss event used to close the dialog.
                    if (state.editMode is CommentsListUiState.Fetched.EditMode.Edit) {
                        IconButton(onClick = { handleEvent(CommentsListUiEvent.Dismiss) }) {
                            Icon(
                                painterResource(R.drawable.ic_outline_close_24),
                                contentDescription = stringResource(R.string.feature_calendarnote_dismiss)
                            )
                        }
                    }
                    // The send circle uses the disabled color while the draft is empty. Because
                    // clickable comes after the second padding, only the area inside that padding
                    // inside the circle responds to taps.
                    Image(
                        painterResource(R.drawable.send_200_24),
                        contentDescription = stringResource(R.string.feature_calendarnote_send),
                        modifier = Modifier
                            .padding(grid(2))
                            .background(
                                color = colorResource(
                                    if (state.editMode.comment.isEmpty()) R.color.action_disabled else R.color.primary_main
                                ), shape = CircleShape
                            )
                            .size(grid(12))
                            .padding(grid(2))
                            .clickable(onClick = { handleEvent(CommentsListUiEvent.SendComment) }),
                        colorFilter = ColorFilter.tint(color = colorResource(R.color.primary_contrast_text))
                    )
                }
            },
            supportingText = {
                Text(
                    text = stringResource(R.string.feature_calendarnote_comment_format_string, state.count.first, state.count.last),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.text_secondary),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodySmall,
                )
            },
            maxLines = 10,
            shape = MaterialTheme.shapes.small,
            colors = colors,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text
            )
        )
    }
    // The dialog sits outside the Column and appears only for DeleteConfirmation. Confirm sends
    // ConfirmDelete with the comment the destination carries, while Cancel and an outside dismiss
    // both send Dismiss.
    val destination = state.destination
    if (destination is CommentsListUiState.Fetched.Destination.DeleteConfirmation) {
        AlertDialog(
            onDismissRequest = { handleEvent(CommentsListUiEvent.Dismiss) },
            confirmButton = {
                TextButton(onClick = { handleEvent(CommentsListUiEvent.ConfirmDelete(destination.comment)) }) {
                    Text(
                        stringResource(R.string.feature_calendarnote_confirm_comment_delete),
                        color = colorResource(R.color.text_secondary),
                        fontSize = 16.sp
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { handleEvent(CommentsListUiEvent.Dismiss) }) {
                    Text(stringResource(R.string.feature_calendarnote_cancel))
                }
            },
            title = {
                Text(
                    stringResource(R.string.confirm_delete_comment),
                    style = MaterialTheme.typography.titleLarge
                )
            },
            text = {
                Text(
                    stringResource(R.string.are_you_sure_you_want_to_delete_comment),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        )
    }
}

/**
 * Shows a fixed heading, then the message of the object held in e.message; when that message is
 * null, a format string built from the object itself is shown instead.
 */
@Composable
internal fun ErrorState(e: CommentsListUiState.Error, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(R.string.feature_calendarnote_error_fetching_comments),
            modifier = Modifier.padding(grid(4)),
            color = colorResource(R.color.text_secondary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            text = e.message.message ?: stringResource(
                R.string.feature_calendarnote_unknown_message,
                e.message
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = grid(4)),
            color = colorResource(R.color.text_secondary),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        // Retry calls onRetry, which the caller wires to PullToRefresh.
        TextButton(
            onClick = onRetry, modifier = Modifier.padding(
                top = grid(4)
            )
        ) {
            Text(stringResource(R.string.feature_calendarnote_retry))
        }
    }
}

/**
 * Keeps a Fetched state in local state and applies a small reducer in place of the model.
 * EditComment stores the text as a New draft with count text.length..2000. SendComment appends a
 * fake LEADING comment with the draft text and resets the draft and count to 0..2000.
 * HandleLongPress opens the comment sheet for the matching id; first throws if no comment has that
 * id. Dismiss clears the destination, and every other event leaves the state as it was.
 */
@DevicePreviews
@Composable
fun CommentsListPreview() {
    var state by remember {
        mutableStateOf(
            CommentsListUiState.Fetched(
                Note.fake(),
                User.ID(123),
                listOf(
                    Comment.fake(position = Comment.Position.TRAILING),
                    Comment.fake(position = Comment.Position.LEADING, group = Comment.Group.SINGLE),
                    Comment.fake(position = Comment.Position.LEADING, group = Comment.Group.SINGLE)
                )
            )
        )
    }

    AppTheme {
        CommentsList(state) {
            // The state is typed as Fetched by its initial value, so copy is available without a
            // cast.
            val fetched = state
            state = when (it) {
                is CommentsListUiEvent.EditComment -> fetched.copy(
                    editMode = CommentsListUiState.Fetched.EditMode.New(it.text),
                    count = it.text.length..2000
                )

                CommentsListUiEvent.SendComment -> fetched.copy(
                    comments = fetched.comments + Comment.fake(
                        text = fetched.editMode.comment,
                        position = Comment.Position.LEADING
                    ),
                    editMode = CommentsListUiState.Fetched.EditMode.New(""),
                    count = 0..2000
                )

                is CommentsListUiEvent.HandleLongPress -> fetched.copy(
                    destination = CommentsListUiState.Fetched.Destination.CommentSheet(fetched.comments.first { comment -> comment.id == it.commentID })
                )

                // Clearing the destination closes both the comment sheet and the delete dialog.
                CommentsListUiEvent.Dismiss -> fetched.copy(destination = null)
                else -> fetched
            }
        }
    }
}

@DevicePreviews
@Composable
fun ErrorStatePreview() {
    AppTheme {
    }
}

@DevicePreviews
@Composable
fun EmptyCommentsPreview() {
    AppTheme {
    }
}
