/*
 * Shows a picker of all Gender values with localized labels. It marks the given gender as
 * selected, or none when null, and forwards the choice to onGenderChanged.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrevio.trainingpeaks.core.components.ValuePicker
import com.valrevio.trainingpeaks.core.login.NewAthlete.Gender

@Composable
fun GenderPicker(
    gender: Gender?,
    label: String? = null,
    onGenderChanged: (gender: Gender) -> Unit
) {
    ValuePicker(
        selected = gender,
        items = Gender.entries,
        leadingContent = {},
        trailingContent = {},
        getLabel = {
            when (it) {
                // An exhaustive when without else: a new Gender value won't compile until it has a
                // label.
                Gender.FEMALE -> stringResource(R.string.feature_welcome_gender_female)
                Gender.MALE -> stringResource(R.string.feature_welcome_gender_male)
            }
        },
        label = label,
        onSelected = onGenderChanged
    )
}
