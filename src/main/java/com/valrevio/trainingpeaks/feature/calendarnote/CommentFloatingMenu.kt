/*
 * The long-press menu beside a comment bubble: Copy for every comment, Edit and Delete only for
 * the viewing user's own comments (isCoach marks a comment by someone else).
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiEvent.CommentSheetItemClicked.Item

@Composable
fun CommentFloatingMenu(
    expanded: Boolean,
    isCoach: Boolean,
    onItemClick: (Item) -> Unit,
    onDismissRequest: () -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) {
        DropdownMenuItem(text = { Text("Copy") }, onClick = { onItemClick(Item.COPY) })
        if (!isCoach) {
            DropdownMenuItem(text = { Text("Edit") }, onClick = { onItemClick(Item.EDIT) })
            DropdownMenuItem(text = { Text("Delete") }, onClick = { onItemClick(Item.DELETE) })
        }
    }
}
