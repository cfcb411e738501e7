/*
 * Draws a full-width availability banner: a centered single-line label over a small top-left
 * corner marker tinted by the availability type. The label text comes from uiText and the tint
 * from the type's color extension, so both follow the Availability type and, for the label, its
 * reason.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.valrevio.trainingpeaks.core.models.Availability
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid

@Composable
fun AvailabilityRow(availability: Availability, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth()) {
        // The horizontal padding of grid(6) equals the corner marker's size, which keeps the
        // centered label clear of the marker; maxLines = 1 clips the longer limited-availability
        // labels.
        Text(
            text = availability.uiText(),
            modifier = Modifier
                .fillMaxSize()
                .defaultMinSize(minHeight = grid(10))
                .align(Alignment.Center)
                .padding(horizontal = grid(6), vertical = grid(2)),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        // Corner marker tinted by the availability type
        Image(
            painter = painterResource(R.drawable.unavailable_corner_24),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(grid(6)),
            colorFilter = ColorFilter.tint(colorResource(availability.type.color)),
        )
    }
}

/**
 * Reason only matters for limited availability: LIMITED_AVAILABILITY with INJURY gives "LIMITED
 * AVAILABILITY - Injury", while UNAVAILABLE yields "Unavailable" whatever its reason.
 */
@Composable
fun Availability.uiText(): String = when (type) {
    Availability.Type.UNAVAILABLE -> {
        "Unavailable"
    }
    Availability.Type.LIMITED_AVAILABILITY -> {
        // This is exhaustive over Reason with no else branch, so adding a Reason constant will not
        // compile until it gets a label here.
        when (reason) {
            Availability.Reason.UNDEFINED -> "LIMITED AVAILABILITY"
            Availability.Reason.APPOINTMENT -> "LIMITED AVAILABILITY - Appointment"
            Availability.Reason.INJURY -> "LIMITED AVAILABILITY - Injury"
            Availability.Reason.SICK -> "LIMITED AVAILABILITY - Sick"
            Availability.Reason.VACATION -> "LIMITED AVAILABILITY - Vacation"
            Availability.Reason.WORK -> "LIMITED AVAILABILITY - Work"
            Availability.Reason.OTHER -> "LIMITED AVAILABILITY - Other"
        }
    }
}

/**
 * Yields a colour resource id, not a colour value; the annotation lets lint check that callers
 * resolve it, as AvailabilityRow does through colorResource.
 */
@get:ColorRes
val Availability.Type.color: Int
    get() = when (this) {
        Availability.Type.UNAVAILABLE -> R.color.availability_unavailable
        Availability.Type.LIMITED_AVAILABILITY -> R.color.availability_limited_availability
    }

@DevicePreviews
@Composable
fun AvailabilityRowPreview() = AppTheme {

}
