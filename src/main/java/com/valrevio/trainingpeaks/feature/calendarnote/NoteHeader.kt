/*
 * Renders a calendar note's summary header: a note icon on the left, then a column with the title
 * and date sharing one baseline-aligned row and up to two lines of description below. The note's
 * Instant becomes a local date-time in the given zone, which defaults to the system zone, and only
 * the abbreviated date is shown. A device preview wraps a sample note in the app theme.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.valrevio.trainingpeaks.core.components.DateStyle
import com.valrevio.trainingpeaks.core.components.TimeStyle
import com.valrevio.trainingpeaks.core.components.formatted
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@Composable
fun NoteHeader(
  note: Note,
  modifier: Modifier = Modifier,
  zone: TimeZone = TimeZone.currentSystemDefault(),
) {
  val noteDate = note.date
  // Keyed on both the instant and the zone, so the conversion reruns only when either changes, not
  // on every recomposition.
  val date = remember(noteDate, zone) { noteDate.toLocalDateTime(zone) }
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(grid(4)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Image(
      painter = painterResource(R.drawable.note_24),
      contentDescription = note.title
    )
    Column(
      modifier = Modifier
        .fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(grid(0)),
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        modifier = Modifier
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        verticalAlignment = Alignment.Top
      ) {
        // The weight with fill = false lets a long title shrink to leave room for the date without
        // stretching a short one; the baseline alignment lines up the two texts despite their
        // different sizes.
        Text(
          text = note.title,
          modifier = Modifier
            .weight(1f, fill = false)
            .alignByBaseline(),
          style = MaterialTheme.typography.bodyMediumEmphasized
        )
        Text(
          text = date.formatted(DateStyle.ABBREVIATED, TimeStyle.OMITTED),
          modifier = Modifier.alignByBaseline(),
          color = colorResource(R.color.text_secondary),
          style = MaterialTheme.typography.bodySmall
        )
      }
      // Capped at two lines with an ellipsis, so long descriptions never grow the header further.
      Text(
        text = note.description,
        modifier = Modifier
          .fillMaxWidth(),
        color = colorResource(R.color.text_secondary),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}

@DevicePreviews
@Composable
fun NoteHeaderPreview() {
  AppTheme {
    // Instant 0 is midnight UTC on 1970-01-01, so in a zone such as UTC-5 the preview shows the
    // previous day.
    NoteHeader(
      note = Note(
        id = Note.ID(151234),
        date = Instant.fromEpochMilliseconds(0L),
        title = "9 x 400m Repeats",
        description = "Warmup 2-miles easy followed by 6 x 100m strides.",
      )
    )
  }
}
