/*
 * A read-only outlined field that opens a drop-down menu of the given items. The field shows the
 * label of whatever item the caller passes back as selected; a pick closes the menu and goes to
 * onSelected.
 */
package com.valrevio.trainingpeaks.core.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> ValuePicker(
    selected: T?,
    items: List<T>,
    leadingContent: @Composable (T) -> Unit,
    trailingContent: @Composable (T) -> Unit,
    getLabel: @Composable (T) -> String,
    label: String?,
    modifier: Modifier = Modifier,
    onSelected: (T) -> Unit,
) {
    // Only the menu's open state lives here. The caller owns the selection, so the field text
    // changes only when the caller passes a new selected.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }, modifier = modifier) {
        // Typing cannot change the text, because the field is read-only and onValueChange does
        // nothing. A null selected shows an empty string, and a null label leaves out the label
        // slot entirely. menuAnchor ties the menu's position and width to this field, and
        // PrimaryNotEditable makes a tap on it toggle the menu.
        OutlinedTextField(
            value = selected?.let { getLabel(it) } ?: "",
            onValueChange = {},
            readOnly = true,
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            label = label?.let { { Text(it) } },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
            modifier = Modifier
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                .fillMaxWidth(),
        )
        // Tapping outside closes the menu without calling onSelected.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each item gets one row, and an empty items list opens an empty menu. A click closes
            // the menu before handing the item to onSelected, and getLabel supplies both this
            // row's text and the field's text once the caller passes the item back.
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(getLabel(item)) },
                    onClick = {
                        expanded = false
                        onSelected(item)
                    },
                    leadingIcon = { leadingContent(item) },
                    trailingIcon = { trailingContent(item) },
                )
            }
        }
    }
}
