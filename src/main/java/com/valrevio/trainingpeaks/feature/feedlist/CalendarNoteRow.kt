/*
 * Draws one calendar note as a full-width row: a note icon on the left, and beside it a column
 * with the note's title in bold primary color above its description in secondary color. The
 * preview renders a sample note inside AppTheme so the row can be checked on several devices.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.models.CalendarNote
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid

import kotlinx.datetime.Clock

@Composable
fun CalendarNoteRow(
    note: CalendarNote,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so fillMaxWidth and the (5).grid and (2).grid padding are
    // added after whatever it already sets. spacedBy keeps a fixed (3).grid gap between the icon
    // and the text column.
    Row(
        modifier = modifier.fillMaxWidth().padding(
            horizontal = (5).grid,
            vertical = (2).grid
        ),
        horizontalArrangement = Arrangement.spacedBy((3).grid),
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // two texts.
        Icon(
            painter = painterResource(R.drawable.note_24),
            contentDescription = null
        )

        // Stacks the title above the description with a (2).grid gap, and aligns both to the start
        // edge.
        Column(
            verticalArrangement = Arrangement.spacedBy((2).grid),
            horizontalAlignment = Alignment.Start
        ) {
            // Both texts use fillMaxWidth, so they span the width left over after the icon.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = note.title,
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = note.description,
                color = colorResource(R.color.text_secondary),
                fontSize = 15.sp,
            )
        }
    }
}

@DevicePreviews
@Composable
fun CalendarNoteRowPreview() {
    AppTheme {
        CalendarNoteRow(
            note = CalendarNote(
                title = "Easy Run",
                description = "50min easy run followed by some stretches",
                date = Clock.System.now()
            )
        )
    }
}
