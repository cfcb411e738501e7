/*
 * Lays children in one row at a shared width. The content is composed twice: first it is measured
 * unconstrained to find the widest child, then it is remeasured at exactly that width and placed
 * left to right.
 */
package com.valrevio.trainingpeaks.core.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

@Composable
fun EqualWidthRow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    SubcomposeLayout(modifier) {
        // First pass: measure unconstrained to find the widest child
        val intrinsicPlaceables = subcompose(0, content).map {
            it.measure(Constraints())
        }
        // Content must emit at least one child, because maxOf throws on an empty list.
        val maxIntrinsicWidth = intrinsicPlaceables.maxOf { it.width }

        // Second pass: measure every child at that width
        val placeables = subcompose(1, content).map {
            // Example: children 40 and 60 px wide are both measured at 60, then placed at x = 0
            // and x = 60.
            it.measure(Constraints(minWidth = maxIntrinsicWidth, maxWidth = maxIntrinsicWidth))
        }

        // The row takes the full incoming max width, and its height is the tallest child from the
        // unconstrained pass.
        layout(it.maxWidth, intrinsicPlaceables.maxOf { it.height }) {
            var x = 0
            for (item in placeables) {
                item.placeRelative(x, 0)
                x += item.width
            }
        }
    }
}

@Composable
fun EqualWidthRowExample() = EqualWidthRow(
    modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
) {
    Row {
        // Once the cell width is fixed, the weighted spacer takes the leftover space and pushes
        // the text to the end of the cell.
        Spacer(Modifier.weight(1f))

        Text("Hello")
    }

    Row {
        Spacer(Modifier
            .weight(1f)
            .width(100.dp))

        Text("World")
    }
}

@Preview("Example")
@Composable
fun EqualWidthRowExamplePreview() = EqualWidthRowExample()
