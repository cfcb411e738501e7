/*
 * Renders a parental-approval step where the user enters an email address and either submits it or
 * cancels. The stateful overload gets a Hilt-provided UserApprovalViewModel, collects its uiState
 * and hands it to the stateless overload. Every user action goes back up as a UserApprovalUiEvent
 * through a single onEvent callback. The stateless overload reads only UserApprovalUiState (email,
 * error, isSubmitting, alreadySubmitted), so a local state holder can drive it, as the preview
 * does. Dismissal is the only effect outside the model: the caller's callback runs after the model
 * has handled the cancel event.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valrevio.trainingpeaks.core.components.UiText
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid

/**
 * Screen entry point wired to the view model; the caller supplies only the dismiss action and an
 * optional modifier.
 */
@Composable
fun UserApproval(
    onDismissButtonTapped: () -> Unit,
    modifier: Modifier = Modifier,
    model: UserApprovalViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // is not gathered while the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()

    // For a cancel, the model sees the event before onDismissButtonTapped runs; all other events
    // go only to the model.
    UserApproval(
        state = state,
        onEvent = {
            model.handleEvent(it)
            if (it is UserApprovalUiEvent.CancelButtonTapped) onDismissButtonTapped()
        },
        modifier = modifier
    )
}

/**
 * Holds no screen state of its own apart from the scroll position, so every visible change must
 * come back through state after onEvent.
 */
@Composable
fun UserApproval(
    state: UserApprovalUiState,
    onEvent: (UserApprovalUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Padding is applied after verticalScroll, so it sits inside the scrolled content and scrolls
    // with it.
    Column(
        verticalArrangement = Arrangement.spacedBy(grid(5)),
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(grid(4))
    ) {
        Text(
            text = stringResource(R.string.feature_welcome_parental_approval_title),
            fontSize = 16.sp,
            lineHeight = 1.5.em,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.feature_welcome_parental_approval_text),
            fontSize = 14.sp,
            lineHeight = 1.5.em
        )
        // The warning row is shown only once the state marks the request as already sent; the
        // email field stays editable.
        if (state.alreadySubmitted) {
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(grid(4)),
            ) {
                Image(
                    painter = painterResource(R.drawable.warning_200_24),
                    contentDescription = stringResource(R.string.feature_welcome_warning_icon),
                    colorFilter = ColorFilter.tint(colorResource(com.valrevio.trainingpeaks.core.styling.R.color.error_main))
                )
                Text(
                    text = stringResource(R.string.feature_welcome_waiting_hint),
                    color = colorResource(R.color.error_main),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // While isSubmitting is true the field is disabled, and any non-null error both reddens
        // the border and fills the supporting text.
        OutlinedTextField(
            value = state.email,
            onValueChange = { if (it != state.email) onEvent(UserApprovalUiEvent.MailChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Only focus gain is reported, and then always as FocusChanged(null); losing
                    // focus sends no event.
                    if (it.hasFocus) {
                        onEvent(
                            UserApprovalUiEvent.FocusChanged(
                                if (it.hasFocus) null
                                else UserApprovalUiState.Focus.PASSWORD
                            )
                        )
                    }
                },
            label = {
                Text(text = stringResource(R.string.feature_welcome_parental_approval_email))
            },
            isError = state.error != null,
            enabled = !state.isSubmitting,
            readOnly = false,
            shape = MaterialTheme.shapes.small,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Send
            ),
            keyboardActions = KeyboardActions(
                onSend = {
                    if (state.email.isNotBlank()) onEvent(UserApprovalUiEvent.SubmitButtonTapped)
                }
            ),
            singleLine = true,
            supportingText = {
                state.error?.let {
                    // The error is a UiText, so it may be a resource or a dynamic string, and is
                    // resolved to text here under the field.
                    Text(
                        text = it.asString(),
                        color = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.error_main)
                    )
                }
            },
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.primary_main),
                unfocusedBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.overlay_light),
                errorBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.error_main)
            )
        )

        // Unlike the keyboard Send action, which skips a blank email, tapping this button always
        // sends SubmitButtonTapped.
        Button(
            onClick = { onEvent(UserApprovalUiEvent.SubmitButtonTapped) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Reports focus in both directions: gaining focus sends null and losing it
                    // sends SUBMIT_BUTTON.
                    onEvent(
                        UserApprovalUiEvent.FocusChanged(
                            if (it.hasFocus) null
                            else UserApprovalUiState.Focus.SUBMIT_BUTTON
                        )
                    )
                },
            shape = RoundedCornerShape(percent = 50),
            enabled = !state.isSubmitting,
        ) {
            // The label stays centred across the full button width while the spinner is pinned to
            // the end edge, so the label does not shift when the spinner appears.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.feature_welcome_parental_approval_submit),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.info_contrast_text),
                )
                // Shown only while submitting; the button is disabled at the same time, so
                // repeated taps send no further submits.
                if (state.isSubmitting) {
                    CircularProgressIndicator(
                        color = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.info_contrast_text),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(grid(4))
                    )
                }
            }
        }
        // This button's enabled flag is not tied to isSubmitting; only its text colour reflects
        // that state.
        TextButton(
            onClick = { onEvent(UserApprovalUiEvent.CancelButtonTapped) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.textButtonColors(
                contentColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.premium_main),
                disabledContentColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.disabled_main),
            ),
        ) {
            // The colour switches on isSubmitting: premium_main when idle, disabled_main while a
            // submit is in progress.
            Text(
                text = stringResource(R.string.feature_welcome_parental_approval_cancel),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                color = colorResource(
                    if (!state.isSubmitting) com.valrevio.trainingpeaks.core.styling.R.color.premium_main
                    else com.valrevio.trainingpeaks.core.styling.R.color.disabled_main
                )
            )
        }
    }
}

/**
 * Preview that drives the stateless overload from local state instead of the view model.
 */
@DevicePreviews
@Composable
fun UserApprovalPreview() {
    // Starts with an empty email, an error and alreadySubmitted set, so the warning row and the
    // error text both render at once.
    var state by remember {
        mutableStateOf(
            UserApprovalUiState(
                email = "",
                error = UiText.DynamicString("Something went wrong"),
                alreadySubmitted = true
            )
        )
    }

    AppTheme {
        UserApproval(
            state = state,
            onEvent = { event ->
                when (event) {
                    is UserApprovalUiEvent.MailChanged -> state = state.copy(email = event.email)
                    is UserApprovalUiEvent.FocusChanged -> state = state.copy(focus = event.focus)
                    // Cancel has no effect here because there is no caller to dismiss.
                    UserApprovalUiEvent.CancelButtonTapped -> {}
                    // Sets isSubmitting and never clears it, so one tap leaves the preview
                    // disabled with the spinner showing.
                    UserApprovalUiEvent.SubmitButtonTapped -> state =
                        state.copy(isSubmitting = true)
                }
            },
        )
    }
}
