/*
 * Renders the password-reset screen with Jetpack Compose. A stateful entry point collects UI state
 * from a Hilt-provided view model and passes it, along with the model's event handler, to a
 * stateless overload that draws everything from that state. User actions go back only as
 * ResetPasswordUiEvent values, so whoever supplies the handler owns every state change. The two
 * previews call the stateless overload directly: one simulates a loading round trip with local
 * state, and the other is fixed in the error status.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.core.styling.R as StylingR
import com.valrevio.trainingpeaks.feature.welcome.ResetPasswordUiEvent.BackClicked
import com.valrevio.trainingpeaks.feature.welcome.ResetPasswordUiEvent.ResetPasswordButtonClicked
import com.valrevio.trainingpeaks.feature.welcome.ResetPasswordUiEvent.UsernameChanged
import com.valrevio.trainingpeaks.feature.welcome.ResetPasswordUiState.Status.Editing
import com.valrevio.trainingpeaks.feature.welcome.ResetPasswordUiState.Status.Loading
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateful entry point. The view model defaults to the Hilt-scoped instance, so callers normally
 * pass nothing but a modifier.
 */
@Composable
internal fun ResetPassword(
    modifier: Modifier = Modifier,
    model: ResetPasswordViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started. Each new
    // state it receives triggers a recomposition.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Passing the method reference means the stateless overload never touches the model, which
    // lets previews plug in their own handler.
    ResetPassword(state, modifier, model::handleEvent)
}

/**
 * Stateless overload. Every visible value and enabled flag comes from state, and nothing here
 * changes state itself.
 */
@Composable
fun ResetPassword(
    state: ResetPasswordUiState,
    modifier: Modifier = Modifier,
    handleEvent: (ResetPasswordUiEvent) -> Unit
) {
    // The arguments are positional: vertical arrangement spaces children grid(2) apart, and
    // horizontal alignment is Start.
    Column(
        modifier
            .fillMaxSize()
            .padding(grid(4)),
        Arrangement.spacedBy(grid(2)),
        Alignment.Start
    ) {
        Text(
            stringResource(R.string.feature_welcome_forgot_your_password),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            stringResource(R.string.feature_welcome_reset_password_hint),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(StylingR.color.text_secondary),
            fontSize = 16.sp
        )
        // The error line appears only while status is Error and disappears as soon as a new state
        // carries any other status.
        if (state.status == ResetPasswordUiState.Status.Error) {
            Text(
                stringResource(R.string.feature_welcome_reset_password_error_message),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.error
            )
        }
        // This is a controlled field. It shows state.username, and each keystroke is sent as
        // UsernameChanged, so the visible text changes only when a state with the new username
        // arrives. It is disabled while Loading.
        OutlinedTextField(
            value = state.username,
            onValueChange = { handleEvent(UsernameChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.status != ResetPasswordUiState.Status.Loading,
            label = { Text(stringResource(R.string.feature_welcome_username)) },
            shape = MaterialTheme.shapes.small,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(StylingR.color.primary_main),
                unfocusedBorderColor = colorResource(StylingR.color.overlay_light),
                errorBorderColor = colorResource(StylingR.color.error_main)
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Send
            ),
            singleLine = true
        )
        // The button is enabled only if the username has a non-whitespace character and no request
        // is loading. For example, "  " keeps it disabled. RoundedCornerShape(50) is 50 percent,
        // which gives pill-shaped ends.
        Button(
            onClick = { handleEvent(ResetPasswordButtonClicked) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.username.isNotBlank() && state.status != ResetPasswordUiState.Status.Loading,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                contentColor = colorResource(R.color.primary_contrast_text),
                disabledContentColor = colorResource(R.color.disabled_main)
            )
        ) {
            Text(stringResource(R.string.feature_welcome_reset))
        }
    }
}

@DevicePreviews
@Composable
fun ResetPasswordPreview() {
    // The preview keeps its own state in remember, standing in for the view model so edits and
    // clicks behave interactively.
    var state by remember { mutableStateOf(ResetPasswordUiState()) }
    AppTheme {
        // The coroutine scope is tied to this composition, so the simulated request is cancelled
        // if the preview leaves.
        val scope = rememberCoroutineScope()
        ResetPassword(state) {
            when (it) {
                is UsernameChanged -> state = state.copy(username = it.value, status = Editing)
                // Launching avoids blocking the handler. The state goes to Loading, which disables
                // the field and button, then after 777 ms returns to Editing and re-enables them.
                ResetPasswordButtonClicked -> scope.launch {
                    state = state.copy(status = Loading);
                    delay(777);
                    state = state.copy(status = Editing)
                }

                // Back has nothing to navigate to in a preview, so it is ignored.
                BackClicked -> {}
            }
        }
    }
}

@DevicePreviews
@Composable
fun ResetPasswordErrorPreview() {
    AppTheme {
        // Shows the error message over a default state. The empty handler makes typing and clicks
        // do nothing.
        ResetPassword(ResetPasswordUiState(status = ResetPasswordUiState.Status.Error)) {}
    }
}
