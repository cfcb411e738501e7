/*
 * Shows an info icon whose drawable comes from the styling module's R and whose content
 * description comes from the workout summary feature's string resources, so screen readers
 * announce it.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrevio.trainingpeaks.core.styling.R

internal val workoutRatingLambda1: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.info_200_24),
        contentDescription = stringResource(com.valrevio.trainingpeaks.feature.workoutsummary.R.string.feature_workoutsummary_info)
    )
}
