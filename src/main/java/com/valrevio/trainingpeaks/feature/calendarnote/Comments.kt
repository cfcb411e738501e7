/*
 * Shows a fetched comment list inside a pull-to-refresh container, either as one flat list or
 * grouped by UTC calendar day with a centred date header for each group. Both layouts use a
 * LazyColumn with reverseLayout, so index 0 is drawn at the bottom, and the data is reversed or
 * sorted newest-first before it is emitted. One LazyListState is shared by both layouts, and it is
 * scrolled back to index 0 whenever the comment count changes. Each row is a CommentBox.
 * Long-pressing a row only reports an event; its floating menu opens when the state's destination
 * is a CommentSheet for that comment's id.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.valrevio.trainingpeaks.core.components.DateStyle
import com.valrevio.trainingpeaks.core.styling.grid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.Comments(
    state: CommentsListUiState.Fetched,
    modifier: Modifier = Modifier,
    groupByDate: Boolean = false,
    handleEvent: (CommentsListUiEvent) -> Unit
) {
    // Created here rather than in each layout so the scroll effect below can drive whichever
    // layout is currently shown.
    val listState: LazyListState = rememberLazyListState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val pullToRefreshState: PullToRefreshState = rememberPullToRefreshState()

    // The indicator follows state.isRefreshing alone, and onRefresh only sends an event, so the
    // spinner stops only when the caller updates the state.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = { handleEvent(CommentsListUiEvent.PullToRefresh) },
        modifier = modifier
            .fillMaxWidth()
            .weight(1f),
        state = pullToRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = state.isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    ) {
        if (groupByDate) {
            GroupedComments(
                state = state,
                listState = listState,
                handleEvent = handleEvent
            )
        } else {
            FlatComments(
                state = state,
                listState = listState,
                handleEvent = handleEvent
            )
        }

        // The effect is keyed on the count, so it reruns when comments are added or removed but
        // not when a comment's content changes and the count stays the same.
        val size: Int = state.comments.size
        LaunchedEffect(size) {
            if (state.comments.isNotEmpty()) {
                // Index 0 is the bottom row: the last comment in flat mode, or the newest comment
                // in grouped mode. The animation runs in the composition's scope, so it is not
                // cancelled when a new count restarts the effect.
                coroutineScope.launch { listState.animateScrollToItem(index = 0) }
            }
        }
    }
}

@Composable
fun FlatComments(
    state: CommentsListUiState.Fetched,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    handleEvent: (CommentsListUiEvent) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        reverseLayout = true,
    ) {
        // Reversed so the state's last comment lands at index 0, which reverseLayout draws at the
        // bottom. For example, [a, b, c] becomes [c, b, a], with c at the bottom and a at the top.
        val items: List<Comment> = state.comments.reversed()
        // Keys come from comment ids, so ids must be unique; LazyColumn throws on duplicate keys.
        items(
            count = items.size,
            key = { items[it].id }
        ) { index ->
            val comment: Comment = items[index]
            CommentBox(
                comment = comment,
                isSelected = state.destination is CommentsListUiState.Fetched.Destination.CommentSheet &&
                        state.destination.comment.id == comment.id,
                style = DateStyle.NUMERIC,
                handleEvent = handleEvent
            )
        }
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun GroupedComments(
    state: CommentsListUiState.Fetched,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    handleEvent: (CommentsListUiEvent) -> Unit
) {
    val items: List<Comment> = state.comments
    // Days are taken in UTC, not the device zone, so a comment's group can differ from its local
    // calendar day. The result is recomputed only when the list changes by equality.
    val grouped: Map<LocalDate, List<Comment>> =
        remember(key1 = items) { items.groupBy { comment -> comment.date.toLocalDateTime(TimeZone.UTC).date } }
    // Sorted newest day first, so the newest group is drawn at the bottom. For example, days 10
    // and 12 become [12, 10], and day 12 sits lowest.
    val groupsKeys: List<LocalDate> =
        remember(key1 = items) { grouped.keys.sorted().reversed() }
    val context: Context = LocalContext.current

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        reverseLayout = true,
    ) {
        // For each day, the comments are emitted first and the header after them, which places the
        // header above its group on screen.
        groupsKeys.forEach { key: LocalDate ->
            val filteredItems: List<Comment> =
                (grouped[key] ?: emptyList()).sortedBy { it.date }.reversed()
            items(
                count = filteredItems.size,
                key = { filteredItems[it].id }
            ) { index ->
                val comment: Comment = filteredItems[index]
                CommentBox(
                    comment = comment,
                    isSelected = state.destination is CommentsListUiState.Fetched.Destination.CommentSheet &&
                            state.destination.comment.id == comment.id,
                    handleEvent = handleEvent
                )
            }
            // With reverseLayout the date header is shown above its comments
            item(key = key.toEpochDays()) {
                // Spelled out in UTC, the same zone used for grouping, so each header matches the
                // comments beneath it.
                Text(
                    text = key.spellout(context = context, timeZone = TimeZone.UTC),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = grid(4),
                            vertical = grid(2)
                        ),
                    color = colorResource(id = R.color.text_secondary),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMediumEmphasized
                )
            }
        }
    }
}

@Composable
private fun CommentBox(
    comment: Comment,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    style: DateStyle? = null,
    handleEvent: (CommentsListUiEvent) -> Unit
) {
    val hapticFeedback: HapticFeedback = LocalHapticFeedback.current
    val clipboardManager: ClipboardManager = LocalClipboardManager.current

    Box(modifier = modifier) {
        // The padding comes from the comment's group, so comments in one run stack without gaps
        // between them.
        CommentBubble(
            comment = comment,
            modifier = Modifier.padding(paddingValues = comment.group.paddingValues),
            style = style,
            onLongTap = {
                handleEvent(CommentsListUiEvent.HandleLongPress(commentID = it.id))
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        )
        CommentFloatingMenu(
            expanded = isSelected,
            isCoach = comment.position == Comment.Position.LEADING,
            onItemClick = { item ->
                if (item == CommentsListUiEvent.CommentSheetItemClicked.Item.COPY) {
                    // Copy is the only item handled locally: the text goes on the clipboard before
                    // the event is forwarded. Every item, including Copy, is still forwarded.
                    clipboardManager.setText(annotatedString = AnnotatedString(text = comment.text))
                }
                handleEvent(CommentsListUiEvent.CommentSheetItemClicked(kind = item, comment = comment))
            },
            onDismissRequest = {
                handleEvent(CommentsListUiEvent.Dismiss)
            }
        )
    }
}

/**
 * SINGLE gets space above and below, START only above, END only below, and MIDDLE none. A START,
 * MIDDLE, END run therefore has spacing only around its outer edges.
 */
val Comment.Group.paddingValues: PaddingValues
    get() = when (this) {
        Comment.Group.SINGLE -> PaddingValues(vertical = grid(2))
        Comment.Group.START -> PaddingValues(top = grid(2))
        Comment.Group.MIDDLE -> PaddingValues.Zero
        Comment.Group.END -> PaddingValues(bottom = grid(2))
    }
