/*
 * Renders a picker listing every AthleteType value in declaration order. It marks the given type
 * as selected, or nothing when it is null, and passes the user's choice straight to onChanged.
 * Each value is labelled with a localized string resource.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrevio.trainingpeaks.core.components.ValuePicker
import com.valrevio.trainingpeaks.core.login.NewAthlete.AthleteType

@Composable
fun AthleteTypePicker(
    type: AthleteType?,
    label: String? = null,
    onChanged: (type: AthleteType) -> Unit
) {
    ValuePicker(
        selected = type,
        items = AthleteType.entries,
        leadingContent = {},
        trailingContent = {},
        getLabel = { when (it) {
            // The when has no else branch, so it must cover every AthleteType value; adding a
            // value breaks compilation until it gets a label here.
            AthleteType.RUNNER -> stringResource(R.string.feature_welcome_sportstype_runner)
            AthleteType.CYCLIST -> stringResource(R.string.feature_welcome_sportstype_cyclist)
            AthleteType.TRIATHLETE -> stringResource(R.string.feature_welcome_sportstype_triathlete)
            AthleteType.MOUNTAIN_BIKER -> stringResource(R.string.feature_welcome_sportstype_mountain_biker)
            AthleteType.SWIMMER -> stringResource(R.string.feature_welcome_sportstype_swimmer)
            AthleteType.DUATHLETE -> stringResource(R.string.feature_welcome_sportstype_duathlete)
            AthleteType.ADVENTURE_RACER -> stringResource(R.string.feature_welcome_sportstype_adventure_racer)
            AthleteType.OTHER -> stringResource(R.string.feature_welcome_sportstype_other)
        }},
        label = label,
        onSelected = onChanged
    )
}
