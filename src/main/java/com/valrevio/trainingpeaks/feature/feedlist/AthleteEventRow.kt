/*
 * Renders one feed row for an athlete event, with a tinted banner on the left and the title and a
 * status line on the right. Whether the event is completed or past picks every variant: the banner
 * shows a trophy or the month and day, the status line shows a finished label or the text from
 * formatEvent, and the private color helpers return resource ids for the row and the banner. The
 * current instant and zone are parameters, so callers and the preview can fix the moment that
 * formatEvent compares against. The preview draws five rows, all measured from one shared instant.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.components.weeksBetween
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.feature.feedlist.fakes.fake

import java.time.format.TextStyle
import java.util.Locale

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * instant and zone feed only the status line through formatEvent. The banner's month and day are
 * always read in the device's default zone, whatever zone is passed.
 */
@Composable
fun AthleteEventRow(
    event: AthleteEvent,
    modifier: Modifier = Modifier,
    instant: Instant = Clock.System.now(),
    zone: TimeZone = TimeZone.currentSystemDefault(),
) {
    // background comes before padding in the modifier chain, so the color fills the padded area
    // too. Top padding is zero so the banner sits flush with the row's top edge.
    Row(
        modifier = modifier
            .background(
                color = colorResource(event.getBackgroundColor()),
                shape = RectangleShape,
            )
            .padding(
                start = 5.grid,
                top = 0.dp,
                end = 5.grid,
                bottom = 5.grid,
            ),
        horizontalArrangement = Arrangement.spacedBy(3.grid),
        verticalAlignment = Alignment.Top,
    ) {
        // Past events center the trophy inside the banner. Any other event pins its content to the
        // top, and that includes a completed event that is not yet past.
        Box(contentAlignment = if (event.isPast) Alignment.Center else Alignment.TopCenter) {
            Image(
                painter = painterResource(R.drawable.banner),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(event.getBannerBackgroundColor())),
            )
            // The trophy appears when either flag is set, so a past event shows it even when it
            // was never marked completed.
            if (event.isPast || event.isCompleted()) {
                Image(
                    painter = painterResource(R.drawable.trophy_filled_24),
                    contentDescription = null,
                    modifier = Modifier.size(8.grid),
                    colorFilter = ColorFilter.tint(colorResource(event.getBannerForegroundColor())),
                )
            } else {
                // The negative spacing pulls the large day number up against the month label, so
                // the pair fits inside the banner shape.
                Column(
                    verticalArrangement = Arrangement.spacedBy((-1).grid),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val date = event.date.toLocalDateTime(TimeZone.currentSystemDefault()).date
                    // The month uses the short standalone name in the default locale, uppercased,
                    // for example MAR.
                    Text(
                        text = date.month.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault()).uppercase(),
                        color = colorResource(event.getBannerForegroundColor()),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )
                    Text(
                        text = date.dayOfMonth.toString().uppercase(),
                        color = colorResource(event.getBannerForegroundColor()),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.grid),
        ) {
            // Completed rows have an activity_event background, so the title switches to
            // activity_contrast to stay readable on it.
            Text(
                text = event.title,
                color = if (event.isCompleted()) colorResource(R.color.activity_contrast) else colorResource(R.color.core_styling_dark_gray),
                fontSize = 24.sp,
            )

            // The completed check comes first, so a completed event shows the finished label even
            // when it is also past.
            if (event.isCompleted()) {
                Text(
                    text = "Finished".uppercase(),
                    color = colorResource(event.getBannerBackgroundColor()),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
            } else {
                // Past events get dark gray text, and a null weight leaves the default weight.
                // Upcoming events get the accent color in ExtraBold.
                Text(
                    text = event.date.formatEvent(instant, zone).uppercase(),
                    color = if (event.isPast) colorResource(R.color.core_styling_dark_gray) else colorResource(R.color.activity_event),
                    fontSize = 16.sp,
                    fontWeight = if (!event.isPast) FontWeight.ExtraBold else null,
                )
            }
        }
    }
}

/**
 * Compares calendar dates in the given zone rather than raw instants, except for the past check,
 * which compares the instants directly.
 */
@Composable
fun Instant.formatEvent(
    now: Instant,
    zone: TimeZone = TimeZone.currentSystemDefault(),
) = when (val date = toLocalDateTime(zone).date) {
    // The same-date case is tested first, so an event earlier today still reads as today instead
    // of asking how it went.
    now.toLocalDateTime(zone).date -> "Event is today!"
    else -> if (now > this) {
        "How did it go?"
    } else {
        // Count in weeks from two weeks out, otherwise in days
        val today = now.toLocalDateTime(zone).date
        // Both dates are calendar dates in the same zone, so the count does not depend on the time
        // of day.
        val weeks = today.weeksBetween(date)
        // At a weeksBetween result of two or more, the label counts weeks. Below that it falls
        // back to a day count from daysUntil, for example "12 days until event" when weeksBetween
        // gives less than two.
        if (weeks >= 2) {
            "$weeks weeks until event"
        } else {
            "${today.daysUntil(date)} days until event"
        }
    }
}

private fun AthleteEvent.getForegroundColor() = if (isCompleted()) {
    R.color.activity_event
} else {
    R.color.core_styling_dark_gray
}

/**
 * In both states the row background matches the banner foreground, so the banner's icon and text
 * appear in the row's own color.
 */
private fun AthleteEvent.getBackgroundColor() = if (isCompleted()) {
    R.color.activity_event
} else {
    R.color.activity_contrast
}

private fun AthleteEvent.getBannerForegroundColor() = if (isCompleted()) {
    R.color.activity_event
} else {
    R.color.activity_contrast
}

/**
 * The banner background is the inverse of the row background, so completing an event swaps the two
 * colors.
 */
private fun AthleteEvent.getBannerBackgroundColor() = if (isCompleted()) {
    R.color.activity_contrast
} else {
    R.color.activity_event
}

@DevicePreviews
@Composable
fun AthleteEventRowPreview() {
    // One instant drives both the fake event dates and each row's instant argument, so the labels
    // stay consistent with the dates they were built from.
    val now = Clock.System.now()
    AppTheme {
        Column(
            modifier = Modifier.background(Color.DarkGray),
            verticalArrangement = Arrangement.spacedBy(2.grid),
            horizontalAlignment = Alignment.Start,
        ) {
            // The third positional argument is the instant parameter, not zone.
            AthleteEventRow(
                AthleteEvent.fake(
                    date = now.plus(12, DateTimeUnit.DAY, TimeZone.currentSystemDefault()),
                    results = emptySet(),
                ),
                modifier = Modifier.fillMaxWidth(),
                now
            )
            // The date equals now, so this row takes the "Event is today!" branch.
            AthleteEventRow(
                AthleteEvent.fake(
                    date = now,
                    results = emptySet(),
                    isPast = false,
                ),
                modifier = Modifier.fillMaxWidth(),
                now
            )
            // Seven days back and past, so this row shows the trophy.
            AthleteEventRow(
                AthleteEvent.fake(
                    date = now.minus(7, DateTimeUnit.DAY, TimeZone.currentSystemDefault()),
                    results = emptySet(),
                    isPast = true,
                ),
                modifier = Modifier.fillMaxWidth(),
                now
            )
            // This row and the next differ only in results: the first has a place, so it shows as
            // completed.
            AthleteEventRow(
                AthleteEvent.fake(
                    date = now.plus(33, DateTimeUnit.DAY, TimeZone.currentSystemDefault()),
                    results = setOf(
                        AthleteEventResult(AthleteEventResult.TYPE.OVERALL, 1, 42)
                    ),
                ),
                modifier = Modifier.fillMaxWidth(),
                now
            )
            AthleteEventRow(
                AthleteEvent.fake(
                    date = now.plus(33, DateTimeUnit.DAY, TimeZone.currentSystemDefault()),
                    results = emptySet(),
                ),
                modifier = Modifier.fillMaxWidth(),
                now
            )
        }
    }
}
