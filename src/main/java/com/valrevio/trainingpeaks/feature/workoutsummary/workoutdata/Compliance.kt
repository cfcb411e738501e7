/*
 * Describes a compliance band as an id, a float range whose end is excluded, and a visual style.
 * Each style fixes a color resource, corner radius and bar height; caution and warning also carry
 * an isLeading flag.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

import androidx.annotation.ColorRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valrevio.trainingpeaks.core.styling.R

import kotlin.ranges.OpenEndRange

internal data class Compliance(
  val id: Int,
  val range: OpenEndRange<Float>,
  val style: Style,
) {

  sealed class Style(
    @ColorRes val colorRes: Int,
    val cornerCornerRadius: Dp,
    val height: Dp,
  ) {
    data class Caution(
      val isLeading: Boolean,
    ) : Style(
      colorRes = R.color.compliance_caution,
      cornerCornerRadius = 4.dp,
      height = 13.dp,
    )

    data class Warning(
      val isLeading: Boolean,
    ) : Style(
      colorRes = R.color.compliance_warning,
      cornerCornerRadius = 6.dp,
      height = 9.dp,
    )

    /**
     * Success is a single shared instance and the tallest bar at 17dp, above caution at 13dp and
     * warning at 9dp.
     */
    data object Success : Style(
      colorRes = R.color.compliance_success,
      cornerCornerRadius = 3.dp,
      height = 17.dp,
    )
  }
}
