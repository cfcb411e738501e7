/*
 * Renders the account sign-up form in Compose and routes every user action back as a
 * SignUpUiEvent. The public SignUp collects SignUpUiState from the Hilt-provided SignUpViewModel
 * and passes it, with the model's handleEvent, to a stateless internal SignUp that draws the form.
 * Data flows one way: the view model owns all state, each field shows a value from it, and edits
 * are sent back as events rather than stored in the UI. Validation messages, focus, password
 * visibility, submission status and alerts all come from that same state, so the screen redraws
 * whenever the model emits a new one. SignUpPreview drives the stateless overload with a small
 * local reducer instead of the view model.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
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
import com.valrevio.trainingpeaks.core.styling.R as StylingR
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.BirthdateChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.CreateAccountClicked
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.DismissAlertClicked
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.EmailChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.FocusChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.FullNameChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.GenderChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.HasAcceptedTermsAndConditionsTapped
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.PasswordChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.SportsTypeChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.TogglePasswordVisibilityClicked
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.UsernameChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiState.Focus
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiState.Status
import kotlinx.datetime.LocalDate

/**
 * Stateful entry point: gets the view model from Hilt by default, so callers can pass their own
 * instance in its place.
 */
@Composable
fun SignUp(
    modifier: Modifier = Modifier,
    model: SignUpViewModel = hiltViewModel(),
) {
    // Collection is lifecycle-aware, so new states are only collected while the lifecycle is at
    // least STARTED, and each new state recomposes the form below.
    val uiState: SignUpUiState by model.uiState.collectAsStateWithLifecycle()
    // Delegates to the stateless overload, passing the model's handleEvent as the single callback
    // for every user action.
    SignUp(
        uiState,
        modifier,
        model::handleEvent,
    )
}

/**
 * Stateless form: it keeps no state of its own beyond scroll position, so whatever uiState it gets
 * is exactly what it shows, and handleEvent is the only way input leaves it. SignUpPreview uses it
 * this way without a view model.
 */
@Composable
internal fun SignUp(
    uiState: SignUpUiState,
    modifier: Modifier = Modifier,
    handleEvent: (SignUpUiEvent) -> Unit,
) {
    // One color set is shared by every text field, so a field's border uses the error color
    // whenever its isError flag is set.
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = colorResource(StylingR.color.primary_main),
        unfocusedBorderColor = colorResource(StylingR.color.overlay_light),
        errorBorderColor = colorResource(StylingR.color.error_main),
    )

    // The whole form scrolls vertically, so with the keyboard open or on small screens the lower
    // fields and the button can still be reached.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = grid(4))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(grid(1)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(grid(0)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is start-aligned, even though the enclosing Column centers its children
            // horizontally.
            Text(
                stringResource(id = R.string.feature_welcome_signup_title),
                modifier = Modifier
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
                color = colorResource(id = StylingR.color.text_primary),
                textAlign = TextAlign.Start,
            )
            Text(
                stringResource(id = R.string.feature_welcome_signup_subtitle),
                modifier = Modifier
                    .fillMaxWidth(),
                fontSize = 16.sp,
                color = colorResource(id = StylingR.color.text_secondary),
            )
        }

        // Form hint
        Text(
            stringResource(id = R.string.feature_welcome_form_hint),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = grid(2)),
            fontSize = 12.sp,
            color = colorResource(id = StylingR.color.text_secondary),
        )

        // Full name
        val fullNameValidationErrors = listOfNotNull(
            uiState.validationErrors.firstName,
            uiState.validationErrors.lastName,
        )
        // Full name has two possible errors, for first and last name; their messages are joined,
        // so two errors show as "first message, last message". With no errors the list is empty,
        // takeIf turns it into null, and no supporting text is drawn.
        val fullNameValidationErrorText = fullNameValidationErrors
            .map { stringResource(it) }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(", ")
        // The field shows uiState.fullName, the raw text as typed, not first and last names
        // rebuilt from newAthlete, so spaces typed by the user stay as they are.
        OutlinedTextField(
            value = uiState.fullName,
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            onValueChange = {
                if (it != uiState.fullName) {
                    // An event is only sent when the text differs from the current state, so a
                    // callback that repeats the same value adds no work in the handler.
                    handleEvent(FullNameChanged(it))
                }
            },
            colors = textFieldColors,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Gaining focus reports FULL_NAME; losing it reports null. Every field follows
                    // this pattern, so the state's focus names the focused field, or is null when
                    // none is focused.
                    handleEvent(FocusChanged(if (it.hasFocus) Focus.FULL_NAME else null))
                },
            label = {
                Text(stringResource(id = R.string.feature_welcome_full_name_label))
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
            ),
            supportingText = when (fullNameValidationErrorText) {
                // With no error, supportingText is null rather than an empty composable, so the
                // field keeps no space for a message.
                null -> null
                else -> { @Composable {
                    Text(
                        fullNameValidationErrorText,
                        color = MaterialTheme.colorScheme.error,
                    )
                } }
            },
            enabled = uiState.status != Status.Submitting,
            isError = fullNameValidationErrors.isNotEmpty(),
        )

        // Email
        val emailValidationError = uiState.validationErrors.email
        // Every field after full name binds straight to a newAthlete property, and its error comes
        // from the matching validationErrors entry.
        OutlinedTextField(
            value = uiState.newAthlete.email,
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            onValueChange = {
                if (it != uiState.newAthlete.email) {
                    // Same guard as the other fields: only a real change to the email text is
                    // sent.
                    handleEvent(EmailChanged(it))
                }
            },
            colors = textFieldColors,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    handleEvent(FocusChanged(if (it.hasFocus) Focus.EMAIL else null))
                },
            label = {
                Text(stringResource(id = R.string.feature_welcome_email_label))
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
                autoCorrectEnabled = false,
            ),
            supportingText = when (emailValidationError) {
                // Error entries hold string resource ids and are resolved here; a null id means
                // the field is valid.
                null -> null
                else -> { @Composable {
                    Text(stringResource(emailValidationError), color = MaterialTheme.colorScheme.error)
                } }
            },
            enabled = uiState.status != Status.Submitting,
            isError = uiState.validationErrors.email != null,
        )

        // Username
        val usernameValidationError = uiState.validationErrors.username
        // Autocorrect and capitalization are off so the username is sent exactly as typed.
        OutlinedTextField(
            value = uiState.newAthlete.username,
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            onValueChange = {
                if (it != uiState.newAthlete.username) {
                    // Sends the new username only when it differs from the one in state.
                    handleEvent(UsernameChanged(it))
                }
            },
            colors = textFieldColors,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    handleEvent(FocusChanged(if (it.hasFocus) Focus.USERNAME else null))
                },
            label = {
                Text(stringResource(id = R.string.feature_welcome_username_label))
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                autoCorrectEnabled = false,
            ),
            supportingText = when (usernameValidationError) {
                // Resolves the username error id into its message; a null id shows no supporting
                // text.
                null -> null
                else -> { @Composable {
                    Text(stringResource(usernameValidationError), color = MaterialTheme.colorScheme.error)
                } }
            },
            enabled = uiState.status != Status.Submitting,
            isError = uiState.validationErrors.username != null,
        )

        // Password
        val passwordValidationError = uiState.validationErrors.password
        // The password field's masking is driven by uiState.hidesPassword: true draws dots, false
        // shows plain text.
        OutlinedTextField(
            value = uiState.newAthlete.password,
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            onValueChange = {
                if (it != uiState.newAthlete.password) {
                    // Sends the new password only when it differs from the one in state.
                    handleEvent(PasswordChanged(it))
                }
            },
            colors = textFieldColors,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    handleEvent(FocusChanged(if (it.hasFocus) Focus.PASSWORD else null))
                },
            label = {
                Text(stringResource(id = R.string.feature_welcome_password_label))
            },
            visualTransformation = if (uiState.hidesPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Password,
                autoCorrectEnabled = false,
            ),
            supportingText = when (passwordValidationError) {
                // Resolves the password error id into its message, as for the other fields.
                null -> null
                else -> { @Composable {
                    Text(stringResource(passwordValidationError), color = MaterialTheme.colorScheme.error)
                } }
            },
            trailingIcon = @Composable {
                // The icon button only sends a toggle event; the model flips hidesPassword, and
                // the new state changes both the masking and this icon.
                IconButton(onClick = { handleEvent(TogglePasswordVisibilityClicked) }) {
                    // While the password is hidden the icon is ic_visibility_off; once revealed it
                    // is ic_visibility.
                    val icon = if (uiState.hidesPassword) {
                        StylingR.drawable.ic_visibility_off
                    } else {
                        StylingR.drawable.ic_visibility
                    }
                    // contentDescription is null, so screen readers get no label for this icon.
                    Image(painterResource(icon), contentDescription = null)
                }
            },
            enabled = uiState.status != Status.Submitting,
            isError = uiState.validationErrors.password != null,
        )

        // Athlete type
        AthleteTypePicker(
            uiState.newAthlete.athleteType,
            uiState.validationErrors.athleteType?.let { stringResource(it) } ?: stringResource(R.string.feature_welcome_athlete_type_label),
            {
                // The picker's callback is guarded like the text fields: choosing the type already
                // selected sends nothing.
                if (it != uiState.newAthlete.athleteType) {
                    handleEvent(SportsTypeChanged(it))
                }
            },
        )

        // Bio-gender
        GenderPicker(
            uiState.newAthlete.gender,
            uiState.validationErrors.gender?.let { stringResource(it) } ?: stringResource(R.string.feature_welcome_gender_label),
            {
                // Sends a gender event only when the choice differs from the current one.
                if (it != uiState.newAthlete.gender) {
                    handleEvent(GenderChanged(it))
                }
            },
        )

        // Birthdate
        BirthdatePicker(
            uiState.newAthlete.birthdate,
            uiState.selectableDates,
            Modifier
                .fillMaxWidth()
                .padding(vertical = grid(2)),
            uiState.validationErrors.birthDate?.let { stringResource(it) },
        ) {
            // Unlike the other inputs, the birthdate is sent without comparing it to the current
            // value. The allowed range comes from uiState.selectableDates.
            handleEvent(BirthdateChanged(it))
        }

        // Terms of use
        if (uiState.showsTermsOfUse) {
            // The terms row is only drawn when the state asks for it, and the checkbox in it is
            // the only input that can change hasAcceptedTermsAndConditions.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The terms string is HTML: fromHtml turns its links into clickable spans in the
                // theme's primary color, and trimIndent first strips the common indentation from
                // the resource text.
                Text(
                    AnnotatedString.fromHtml(
                        htmlString = stringResource(
                            id = R.string.feature_welcome_terms_of_use,
                        ).trimIndent(),
                        linkStyles = TextLinkStyles(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                            ),
                        ),
                    ),
                    modifier = Modifier
                        .weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 12.sp,
                )
                // The checkbox ignores the value it reports and sends a toggle event, so the shown
                // state changes only when the handler flips hasAcceptedTermsAndConditions.
                Checkbox(
                    checked = uiState.hasAcceptedTermsAndConditions,
                    onCheckedChange = {
                        handleEvent(HasAcceptedTermsAndConditionsTapped)
                    },
                )
            }
        }

        // Create account button
        Button(
            onClick = {
                handleEvent(CreateAccountClicked)
            },
            shape = RoundedCornerShape(percent = 50),
            modifier = Modifier.fillMaxWidth(),
            enabled = uiState.isCreateAccountButtonEnabled,
            colors = ButtonDefaults.buttonColors(
                contentColor = colorResource(R.color.primary_contrast_text),
                disabledContentColor = colorResource(R.color.disabled_main),
            ),
        ) {
            // Label and spinner are centered together with 2.grid between them, so the label
            // shifts left while the spinner shows.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(grid(2), Alignment.CenterHorizontally),
            ) {
                // LocalContentColor makes the label follow the button's content color, which
                // switches to disabled_main when isCreateAccountButtonEnabled is false.
                Text(
                    stringResource(id = R.string.feature_welcome_create_account_button),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    color = LocalContentColor.current,
                    textAlign = TextAlign.Center,
                )
                // The spinner shows only while status is Submitting, the same condition that locks
                // the text fields.
                if (uiState.status == Status.Submitting) {
                    CircularProgressIndicator(modifier = Modifier.size(grid(5)))
                }
            }
        }

        // A non-null alert in state opens a dialog; its title and message are string resource ids
        // resolved here.
        uiState.alert?.let {
            // Tapping outside the dialog and pressing OK send the same DismissAlertClicked event,
            // so the model clears the alert in one place either way.
            AlertDialog(
                onDismissRequest = { handleEvent(DismissAlertClicked) },
                confirmButton = {
                    TextButton(onClick = { handleEvent(DismissAlertClicked) }) {
                        // The OK label is the platform's android.R.string.ok, not a resource from
                        // this module.
                        Text(stringResource(id = android.R.string.ok))
                    }
                },
                title = {
                    Text(stringResource(id = it.titleId))
                },
                text = {
                    Text(stringResource(id = it.messageId))
                },
            )
        }
    }
}

/**
 * Preview that runs the form without a view model by keeping SignUpUiState in local Compose state
 * and applying a reducer for each event.
 */
@DevicePreviews
@Composable
internal fun SignUpPreview() {
    // The selectable birthdates run from 1 January 1900 to 31 December 2004; every other field
    // starts at SignUpUiState's default.
    var uiState by remember {
        mutableStateOf(
            SignUpUiState(
                selectableDates = LocalDate(1900, 1, 1)..LocalDate(2004, 12, 31),
            ),
        )
    }

    // AppTheme supplies the colors and shapes that the form reads from MaterialTheme.
    AppTheme {
        // handleEvent replaces uiState with a new copy for each event, so the preview is
        // interactive: typing, toggles and pickers all update what is shown.
        SignUp(
            uiState,
            handleEvent = {
                uiState = when (it) {
                    // Create account returns the state unchanged, so nothing is submitted in the
                    // preview and status never reaches Submitting.
                    CreateAccountClicked -> uiState
                    is BirthdateChanged -> uiState.copy(
                        newAthlete = uiState.newAthlete.copy(birthdate = it.value),
                    )
                    is EmailChanged -> uiState.copy(
                        newAthlete = uiState.newAthlete.copy(email = it.value),
                    )
                    is FullNameChanged -> {
                        // The full name is split on single spaces; the first piece becomes
                        // firstName and the last becomes lastName. For example, "Ann Lee Smith"
                        // gives firstName "Ann" and lastName "Smith", dropping "Lee", and "Ann"
                        // alone gives "Ann" for both.
                        val fullNameComponents = it.value.split(" ")
                        uiState.copy(
                            fullName = it.value,
                            newAthlete = uiState.newAthlete.copy(
                                firstName = fullNameComponents.firstOrNull() ?: "IBDN",
                                lastName = fullNameComponents.lastOrNull() ?: "IBDN",
                            ),
                        )
                    }
                    is GenderChanged -> uiState.copy(
                        newAthlete = uiState.newAthlete.copy(gender = it.value),
                    )
                    // Terms acceptance is a pure toggle, which matches the checkbox sending a tap
                    // event with no value.
                    HasAcceptedTermsAndConditionsTapped -> uiState.copy(
                        hasAcceptedTermsAndConditions = !uiState.hasAcceptedTermsAndConditions,
                    )
                    is PasswordChanged -> uiState.copy(
                        newAthlete = uiState.newAthlete.copy(password = it.value),
                    )
                    is SportsTypeChanged -> uiState.copy(
                        newAthlete = uiState.newAthlete.copy(athleteType = it.value),
                    )
                    // Flipping hidesPassword here swaps both the password masking and the trailing
                    // icon, as the view model would.
                    TogglePasswordVisibilityClicked -> {
                        uiState.copy(hidesPassword = !uiState.hidesPassword)
                    }
                    is UsernameChanged -> uiState.copy(
                        newAthlete = uiState.newAthlete.copy(username = it.value),
                    )
                    is FocusChanged -> uiState.copy(focus = it.focus)
                    // Dismissing clears the alert, which closes the dialog on the next
                    // recomposition.
                    DismissAlertClicked -> uiState.copy(alert = null)
                }
            },
        )
    }
}
