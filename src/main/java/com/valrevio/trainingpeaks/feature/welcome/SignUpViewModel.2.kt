/*
 * Checks the sign-up form held in SignUpUiState and records each failure as a string resource id
 * in its ValidationErrors. As focus moves between field groups, validate(updatedFocus) checks the
 * group just left and clears stale errors on the group being entered. validateAll checks every
 * field at once before submission. The rest of the file enables the create-account button, maps
 * server error text to localized strings, splits a full name, and bounds the birthdate picker.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.ranges.ClosedRange
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * Runs the five text checks together and then sets the three picker errors outright. A chosen
 * birthdate, athlete type or gender therefore clears its error, and a missing one sets it,
 * whatever was stored before.
 */
fun SignUpUiState.validateAll(): SignUpUiState.ValidationErrors =
    validationErrors.validate(
        newAthlete.firstName,
        newAthlete.lastName,
        newAthlete.email,
        newAthlete.username,
        newAthlete.password
    ).copy(
        birthdate = if (newAthlete.birthdate == null) R.string.feature_welcome_birth_date_is_required else null,
        athleteType = if (newAthlete.athleteType == null) R.string.feature_welcome_athlete_type_is_required else null,
        gender = if (newAthlete.gender == null) R.string.feature_welcome_gender_is_required else null
    )

fun String.isValidEmail(): Boolean {
    val emailRegex = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$"

    return Regex(emailRegex).matches(this)
}

/**
 * The group to check is the one that held focus before this change. If focus stays the same, the
 * local focus becomes null, so nothing is checked and only that group's errors are cleared. For
 * example, moving from EMAIL to PASSWORD checks the email and leaves password errors as they are.
 * Moving from null to EMAIL clears email errors.
 */
fun SignUpUiState.validate(updatedFocus: SignUpUiState.Focus?): SignUpUiState {
    var focus = focus
    if (focus == updatedFocus) {
        focus = null
    }

    val validationErrors = when (focus) {
        SignUpUiState.Focus.FULL_NAME -> validationErrors.validate(
            firstName = newAthlete.firstName,
            lastName = newAthlete.lastName
        )

        SignUpUiState.Focus.EMAIL -> validationErrors.validate(
            email = newAthlete.email
        )

        SignUpUiState.Focus.USERNAME -> validationErrors.validate(
            username = newAthlete.username
        )

        SignUpUiState.Focus.PASSWORD -> validationErrors.validate(
            password = newAthlete.password
        )

        null -> if (updatedFocus != null) validationErrors.clear(updatedFocus) else validationErrors
    }

    return copy(focus = updatedFocus, validationErrors = validationErrors)
}

/**
 * FULL_NAME covers two fields, so both the first-name and last-name errors are reset together.
 */
private fun SignUpUiState.ValidationErrors.clear(focus: SignUpUiState.Focus): SignUpUiState.ValidationErrors {
    return when (focus) {
        SignUpUiState.Focus.FULL_NAME -> copy(
            firstName = null,
            lastName = null
        )

        SignUpUiState.Focus.EMAIL -> copy(
            email = null
        )

        SignUpUiState.Focus.USERNAME -> copy(
            username = null
        )

        SignUpUiState.Focus.PASSWORD -> copy(
            password = null
        )
    }
}

/**
 * Only non-null arguments are checked, which lets callers check one group while keeping the other
 * stored errors. Only lower length bounds are tested. A value that passes keeps whatever error was
 * already stored, so an error goes away only through clear or a later overwrite.
 */
private fun SignUpUiState.ValidationErrors.validate(
    firstName: String? = null,
    lastName: String? = null,
    email: String? = null,
    username: String? = null,
    password: String? = null
): SignUpUiState.ValidationErrors {
    return copy(
        firstName = if (firstName != null) {
            if (firstName.length < 2) {
                R.string.feature_welcome_first_name_must_be_between_2_and_50_characters
            } else {
                this.firstName
            }
        } else {
            this.firstName
        },
        lastName = if (lastName != null) {
            if (lastName.length < 2) {
                R.string.feature_welcome_last_name_must_be_between_2_and_50_characters
            } else {
                this.lastName
            }
        } else {
            this.lastName
        },
        email = if (email != null) {
            if (!email.isValidEmail()) {
                R.string.feature_welcome_email_address_is_not_valid
            } else {
                this.email
            }
        } else {
            this.email
        },
        username = if (username != null) {
            if (username.length < 2) {
                R.string.feature_welcome_username_must_be_between_2_and_50_characters
            } else {
                this.username
            }
        } else {
            this.username
        },
        password = if (password != null) {
            if (password.length < 6) {
                R.string.feature_welcome_password_must_be_between_6_and_100_characters
            } else {
                this.password
            }
        } else {
            this.password
        }
    )
}

/**
 * The terms checkbox gates the button only when the terms are shown. In both cases the button
 * stays disabled while a submit is in flight and after it has succeeded.
 */
internal val SignUpUiState.isCreateAccountButtonEnabled: Boolean
    get() = if (showsTermsOfUse) {
        hasAcceptedTermsAndConditions && status != SignUpUiState.Status.Submitting && status != SignUpUiState.Status.Success
    } else {
        status != SignUpUiState.Status.Submitting && status != SignUpUiState.Status.Success
    }

private val validationErrorMap: Map<String, String>
    @Composable get() = mapOf(
        "FirstName is required" to stringResource(R.string.feature_welcome_first_name_is_required),
        "FirstName must be between 2 and 50 characters" to stringResource(R.string.feature_welcome_first_name_must_be_between_2_and_50_characters),
        "FirstName may only contain letters, spaces, comma, period, apostrophe, or hyphen" to stringResource(
            R.string.feature_welcome_first_name_may_only_contain_letters_spaces_comma_period_apostrophe_or_hyphen
        ),
        "LastName is required" to stringResource(R.string.feature_welcome_last_name_is_required),
        "LastName must be between 2 and 50 characters" to stringResource(R.string.feature_welcome_last_name_must_be_between_2_and_50_characters),
        "LastName may only contain letters, spaces, comma, period, apostrophe, or hyphen" to stringResource(
            R.string.feature_welcome_last_name_may_only_contain_letters_spaces_comma_period_apostrophe_or_hyphen
        ),
        "UserName is required" to stringResource(R.string.feature_welcome_username_is_required),
        "UserName must be between 2 and 50 characters" to stringResource(R.string.feature_welcome_username_must_be_between_2_and_50_characters),
        "UserName may only contain letters, numbers, or hyphen" to stringResource(
            R.string.feature_welcome_username_may_only_contain_letters_numbers_or_hyphen
        ),
        "Password is required" to stringResource(R.string.feature_welcome_password_is_required),
        "Password must be between 6 and 100 characters" to stringResource(R.string.feature_welcome_password_must_be_between_6_and_100_characters),
        "Email is required" to stringResource(R.string.feature_welcome_email_is_required),
        "Email must be between 5 and 150 characters" to stringResource(R.string.feature_welcome_email_must_be_between_5_and_150_characters),
        "Email address is not valid" to stringResource(R.string.feature_welcome_email_address_is_not_valid),
        "AthleteType is required" to stringResource(R.string.feature_welcome_athlete_type_is_required),
        "Gender is required" to stringResource(R.string.feature_welcome_gender_is_required)
    )

/**
 * Text with no exact key match is returned unchanged, so unknown messages still display.
 */
@Composable
private fun String.localized(): String = validationErrorMap[this] ?: this

/**
 * The last space-separated word becomes the last name and everything before it the first name. For
 * example, " Mary Ann Smith " gives ("Mary Ann", "Smith"), and "Cher" gives ("Cher", "").
 */
fun String.parseName() = trim().split(" ").run {
    when (size) {
        0 -> "" to ""
        1 -> this[0].trim() to ""
        else -> subList(0, size - 1).joinToString(" ").trim() to last().trim()
    }
}

// Return a ClosedRange of selectable birth dates: between 100 and 16 years before this instant.
internal fun Instant.selectableBirthdates(timeZone: TimeZone): ClosedRange<LocalDate> {
    // The calendar date depends on the time zone, so one instant can produce ranges a day apart.
    // Both ends are inclusive and sit exactly 100 and 16 years before that date.
    val localDate = this.toLocalDateTime(timeZone).date
    return localDate.minus(100, DateTimeUnit.YEAR)..localDate.minus(16, DateTimeUnit.YEAR)
}
