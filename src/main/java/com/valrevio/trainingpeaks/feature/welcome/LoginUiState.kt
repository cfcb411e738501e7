/*
 * Holds immutable login form state: typed credentials, password visibility, a request status, an
 * optional alert made of string resource ids, and per-field validation error ids, where null means
 * that field has no error.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.annotation.StringRes

/**
 * Defaults give an empty editable form with the password hidden and no alert or errors.
 */
data class LoginUiState(
    val username: String = "",
    val password: String = "",
    val hidesPassword: Boolean = true,
    val status: Status = Status.EDIT,
    val alert: Alert? = null,
    val validationErrors: ValidationErrors = ValidationErrors()
) {

    /**
     * True when any field has an error id.
     */
    fun hasValidationErrors(): Boolean = !validationErrors.isEmpty

    enum class Status {
        EDIT,
        ERROR,
        LOADING,
        SUCCESS
    }

    data class Alert(
        @StringRes val titleId: Int,
        @StringRes val messageId: Int
    ) {

        companion object {

            internal val PASSWORD_WAS_RESET_ALERT = Alert(
                titleId = R.string.feature_welcome_password_reset_alert_title,
                messageId = R.string.feature_welcome_a_password_reset_alert_message
            )

            internal val ACCOUNT_CREATED_ALERT = Alert(
                titleId = R.string.feature_welcome_create_account_title,
                messageId = R.string.feature_welcome_account_created_message
            )
        }
    }

    data class ValidationErrors(
        @StringRes val username: Int? = null,
        @StringRes val password: Int? = null
    ) {

        /**
         * Recomputed on each read; true only while both ids are null, so setting just username
         * makes it false.
         */
        val isEmpty: Boolean
            get() = listOf(username, password).all { it == null }
    }
}
