/*
 * Draws the password visibility icon, choosing both the drawable and its content description from
 * whether the sign-up state hides the password.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrevio.trainingpeaks.core.styling.R as StylingR

@Composable
internal fun SignUpPasswordIcon(
    state: SignUpUiState,
) {
    Icon(
        painter = painterResource(
            when (state.hidesPassword) {
                false -> StylingR.drawable.visibility_200_24
                true -> StylingR.drawable.visibility_off_200_24
            },
        ),
        contentDescription = stringResource(
            when (state.hidesPassword) {
                false -> R.string.feature_welcome_hide_password_description
                true -> R.string.feature_welcome_reveal_password
            },
        ),
    )
}
