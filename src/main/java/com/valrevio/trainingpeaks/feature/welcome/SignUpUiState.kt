/*
 * Holds everything the sign-up screen shows as one immutable value, so each change makes a new
 * copy. Status follows submission from editing to success, and ValidationErrors maps each form
 * field to an optional message resource.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.annotation.StringRes
import com.valrevio.trainingpeaks.core.login.NewAthlete
import kotlinx.datetime.LocalDate
import kotlin.ranges.ClosedRange

data class SignUpUiState(
    val hidesPassword: Boolean = true,
    val hasAcceptedTermsAndConditions: Boolean = false,
    val status: Status = Status.Edit,
    val fullName: String = "",
    val newAthlete: NewAthlete = NewAthlete(),
    val selectableDates: ClosedRange<LocalDate> =
        LocalDate(1900, 1, 1)..LocalDate(2023, 12, 31),
    val focus: Focus? = null,
    val isBirthdateValid: Boolean = false,
    val validationErrors: ValidationErrors = ValidationErrors(),
    val showsTermsOfUse: Boolean = true,
    val alert: Alert? = null,
) {
    sealed interface Status {
        data object Edit : Status
        data object Submitting : Status
        data object Success : Status
    }

    enum class Focus { FULL_NAME, EMAIL, USERNAME, PASSWORD }

    data class Alert(
        @param:StringRes val titleId: Int,
        @param:StringRes val messageId: Int,
    ) {
        companion object {
            /**
             * A ready-made alert for a failed sign-up; being internal, only this module can use
             * it.
             */
            internal val SIGNUP_FAILURE_ALERT = Alert(
                titleId = R.string.feature_welcome_signup_error_alert_title,
                messageId = R.string.feature_welcome_signup_failed_message,
            )
        }
    }

    data class ValidationErrors(
        @StringRes val firstName: Int? = null,
        @StringRes val lastName: Int? = null,
        @StringRes val email: Int? = null,
        @StringRes val username: Int? = null,
        @StringRes val password: Int? = null,
        @StringRes val birthDate: Int? = null,
        @StringRes val athleteType: Int? = null,
        @StringRes val gender: Int? = null,
    ) {
        /**
         * True only when all eight fields are null, so a single email error makes it false.
         */
        val isEmpty: Boolean
            get() = listOf(firstName, lastName, email, username, password, birthDate, athleteType, gender)
                .all { it == null }
    }
}
