/*
 * Renders the login form as Compose UI driven entirely by a LoginUiState and reporting user
 * actions as LoginUiEvent values. The stateful Login collects the view model's state and sends
 * every event first to the view model and then to the caller's handler. The stateless Login draws
 * everything from the given state: the title, the error banner, an optional alert dialog, the two
 * text fields, the login button and the forgot-password button. The status decides whether the
 * inputs and buttons react. Previews keep a local state and advance it with a small private
 * reducer.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid

/**
 * Stateful entry point: bridges the view model's state flow to the stateless overload below.
 */
@Composable
fun Login(
    modifier: Modifier = Modifier,
    model: LoginViewModel = hiltViewModel(),
    handleEvent: (event: LoginUiEvent) -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Remembered with model and handleEvent as keys, so the combined lambda keeps the same
    // identity across recompositions. The lambdas the stateless overload remembers with it as a
    // key are then rebuilt only when one of these two inputs changes.
    val onEvent: (event: LoginUiEvent) -> Unit = remember(model, handleEvent) {
        {
            // The view model sees each event before the caller's handler does, so the caller runs
            // after the view model's handling has returned.
            model.handleEvent(it)
            handleEvent(it)
        }
    }
    Login(state = state, modifier = modifier, handleEvent = onEvent)
}

/**
 * Stateless overload that holds no state of its own. Every value shown comes from state, and every
 * interaction becomes a handleEvent call, which is what lets the previews drive it directly.
 */
@Composable
fun Login(
    state: LoginUiState,
    modifier: Modifier = Modifier,
    handleEvent: (event: LoginUiEvent) -> Unit
) {
    // One color set is shared by both text fields, so the username and password borders always
    // switch to the error color together.
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.primary_main),
        unfocusedBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.overlay_light),
        errorBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.error_main)
    )

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = grid(4)),
        verticalArrangement = Arrangement.spacedBy(grid(2)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.feature_welcome_log_in_title),
            modifier = Modifier
                .padding(bottom = grid(2))
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Left,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )

        // The banner depends only on status ERROR. Validation errors alone do not show it; they
        // appear as supporting text under the fields instead.
        if (state.status == LoginUiState.Status.ERROR) {
            Text(
                text = stringResource(id = R.string.feature_welcome_error_message),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = grid(1)),
                color = colorResource(id = R.color.error_main),
                textAlign = TextAlign.Start
            )
        }

        // A non-null alert shows a dialog whose title and message come from the alert's string
        // ids. Both outside dismissal and the button send DismissAlertClicked. The dialog stays
        // until the state's alert becomes null, so an event handler that ignores that event leaves
        // it open.
        state.alert?.let { alert ->
            val onDismiss: () -> Unit = remember(handleEvent) {
                {
                    handleEvent(LoginUiEvent.DismissAlertClicked)
                }
            }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(
                        onClick = remember(handleEvent) {
                            { handleEvent(LoginUiEvent.DismissAlertClicked) }
                        }
                    ) {
                        Text(
                            text = stringResource(R.string.feature_welcome_dismiss_alert_button_title)
                        )
                    }
                },
                title = { Text(text = stringResource(id = alert.titleId)) },
                text = { Text(text = stringResource(id = alert.messageId)) }
            )
        }

        // Written as an exhaustive when expression over the status enum, so adding a status fails
        // to compile until its enabled state is decided here. EDIT and ERROR keep the form usable;
        // LOADING and SUCCESS lock every field and button.
        val isActionAvailable =
            when (state.status) {
                LoginUiState.Status.EDIT -> true
                LoginUiState.Status.ERROR -> true
                LoginUiState.Status.LOADING -> false
                LoginUiState.Status.SUCCESS -> false
            }
        // Either condition marks both fields as errors at once. For example, a validation error
        // only on the username still outlines the password field in the error color.
        val isError = state.status == LoginUiState.Status.ERROR || state.hasValidationErrors()

        // The username field passes every keystroke straight out as UsernameChanged. It only shows
        // the new text once state.username reflects it. ImeAction.Next moves focus on to the
        // password field.
        OutlinedTextField(
            value = state.username,
            onValueChange = remember(handleEvent) {
                { handleEvent(LoginUiEvent.UsernameChanged(value = it)) }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = isActionAvailable,
            label = { Text(text = stringResource(id = R.string.feature_welcome_username_title)) },
            supportingText = state.validationErrors.username?.let { errorId ->
                {
                    // This slot exists only when validationErrors.username holds a string id.
                    // Otherwise supportingText is null and no space is reserved under the field.
                    Text(
                        text = stringResource(id = errorId),
                        color = colorResource(R.color.error_main)
                    )
                }
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Next
            ),
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            colors = textFieldColors
        )

        OutlinedTextField(
            value = state.password,
            onValueChange = remember(handleEvent) {
                { handleEvent(LoginUiEvent.PasswordChanged(value = it)) }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = isActionAvailable,
            label = { Text(text = stringResource(id = R.string.feature_welcome_password_title)) },
            trailingIcon = {
                IconButton(
                    onClick = remember(handleEvent) {
                        { handleEvent(LoginUiEvent.TogglePasswordVisibilityClicked) }
                    }
                ) {
                    // The drawable follows hidesPassword, showing visibility_off while the text is
                    // masked. The content description stays the same in both states.
                    Icon(
                        painter = painterResource(
                            id = if (state.hidesPassword) {
                                R.drawable.visibility_off_200_24
                            } else {
                                R.drawable.visibility_200_24
                            }
                        ),
                        contentDescription = stringResource(
                            id = R.string.feature_welcome_hide_password_description
                        )
                    )
                }
            },
            supportingText = state.validationErrors.password?.let { errorId ->
                {
                    Text(
                        text = stringResource(id = errorId),
                        color = colorResource(R.color.error_main)
                    )
                }
            },
            isError = isError,
            visualTransformation = if (state.hidesPassword) {
                // Masks the characters only on screen; state.password still holds the plain text.
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(onGo = {
                if (state.username.isNotBlank() && state.password.isNotBlank()) {
                    // The Go key sends a login only when both fields contain non-whitespace text.
                    // For example, username "user" with password "  " does nothing here. The login
                    // button below sends LoginButtonClicked whenever it is enabled, whatever the
                    // field contents.
                    handleEvent(LoginUiEvent.LoginButtonClicked)
                }
            }),
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            colors = textFieldColors
        )

        // Disabled together with the fields during LOADING and SUCCESS. The disabled container
        // keeps the primary color at 40% alpha rather than the theme's default disabled color.
        Button(
            onClick = remember(handleEvent) {
                { handleEvent(LoginUiEvent.LoginButtonClicked) }
            },
            modifier = Modifier
                .padding(top = grid(2))
                .fillMaxWidth(),
            enabled = isActionAvailable,
            shape = RoundedCornerShape(percent = 50),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.primary_main),
                disabledContainerColor = colorResource(id = R.color.primary_main).copy(alpha = 0.4f)
            )
        ) {
            // spacedBy with CenterHorizontally keeps the label, plus the spinner when shown,
            // centered as one group. The label therefore shifts left when the spinner appears.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    grid(2),
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.feature_welcome_login_button_title),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
                // The spinner appears only while LOADING, which is also when the button is
                // disabled, so it always sits on the faded container.
                if (state.status == LoginUiState.Status.LOADING) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(grid(5))
                    )
                }
            }
        }

        TextButton(
            onClick = remember(handleEvent) {
                { handleEvent(LoginUiEvent.ForgotPasswordClicked) }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = grid(1)),
            enabled = isActionAvailable
        ) {
            // The explicit text color overrides the content color TextButton would dim on its own.
            // The alpha therefore drops by hand to 0.38 when actions are unavailable.
            Text(
                text = stringResource(id = R.string.feature_welcome_forgot_password),
                color = colorResource(id = R.color.primary_main).copy(
                    alpha = if (isActionAvailable) 1f else 0.38f
                ),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Interactive preview that starts with empty fields. Typing, toggling visibility and pressing
 * login update the local state through the reducer at the end of this file.
 */
@DevicePreviews
@Composable
fun EmptyLoginScreenPreview() {
    // Remembered so edits made in interactive preview mode survive recomposition.
    var state by remember { mutableStateOf(LoginUiState(username = "", password = "")) }
    AppTheme {
        Login(
            state = state,
            handleEvent = { event -> state = state.handleEvent(event) }
        )
    }
}

@DevicePreviews
@Composable
fun LoginScreenPreview() {
    // Same as the empty preview but with prefilled fields, so the masked password and the Go key's
    // non-blank check can be tried at once.
    var state by remember { mutableStateOf(LoginUiState(username = "user", password = "pw")) }
    AppTheme {
        Login(
            state = state,
            handleEvent = { event -> state = state.handleEvent(event) }
        )
    }
}

@DevicePreviews
@Composable
fun LoginScreenPreview_Loading() {
    // Static preview with a no-op handler: the form is locked and the button shows the spinner.
    AppTheme {
        Login(
            state = LoginUiState(
                username = "user",
                password = "password",
                status = LoginUiState.Status.LOADING
            ),
            handleEvent = {}
        )
    }
}

@DevicePreviews
@Composable
fun LoginScreenPreview_Success() {
    // SUCCESS locks the form like LOADING does, but without the spinner.
    AppTheme {
        Login(
            state = LoginUiState(
                username = "user",
                password = "password",
                status = LoginUiState.Status.SUCCESS
            ),
            handleEvent = {}
        )
    }
}

@DevicePreviews
@Composable
fun LoginScreenPreview_Error() {
    // ERROR keeps the form editable and shows both the banner and the error outlines on both
    // fields.
    AppTheme {
        Login(
            state = LoginUiState(
                username = "user",
                password = "password",
                status = LoginUiState.Status.ERROR
            ),
            handleEvent = {}
        )
    }
}

@DevicePreviews
@Composable
fun LoginScreenPreview_PasswordReset() {
    // Combines status ERROR with an alert, so the banner and the dialog render together. The
    // dialog cannot be dismissed here because the handler ignores events.
    AppTheme {
        Login(
            state = LoginUiState(
                username = "user",
                password = "password",
                status = LoginUiState.Status.ERROR,
                alert = LoginUiState.Alert.PASSWORD_WAS_RESET_ALERT
            ),
            handleEvent = {}
        )
    }
}

/**
 * Preview-only reducer that returns an updated copy of the state. DismissAlertClicked and
 * ForgotPasswordClicked fall through to else and leave the state unchanged.
 */
private fun LoginUiState.handleEvent(
    event: LoginUiEvent
): LoginUiState = when (event) {
    is LoginUiEvent.UsernameChanged -> copy(username = event.value)
    is LoginUiEvent.PasswordChanged -> copy(password = event.value)
    // Nothing here moves the status back out of LOADING. After one press the interactive previews
    // stay locked with the spinner until they restart.
    LoginUiEvent.LoginButtonClicked -> copy(status = LoginUiState.Status.LOADING)
    // Flips the flag each time. For example, true becomes false, which switches the field to
    // VisualTransformation.None and the icon to visibility_200_24.
    LoginUiEvent.TogglePasswordVisibilityClicked -> copy(hidesPassword = !hidesPassword)
    else -> this
}
