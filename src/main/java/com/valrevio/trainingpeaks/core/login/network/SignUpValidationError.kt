/*
 * A sign-up failure that can be thrown or wrapped in a Result; since it is a data class, two
 * errors are equal when their codes match.
 */
package com.valrevio.trainingpeaks.core.login.network

/**
 * Represents an error that occurred when attempting to sign up for the app.
 *
 * @param code A code that can be used to determine what type of failure
 *             occurred
 *
 * @see [Code]
 */
data class SignUpValidationError(val code: Code) : Throwable() {
    /**
     * These are all possible errors that can occur when creating a new User
     * account.
     */
    enum class Code {
        EMAIL_IN_USE,
        USERNAME_IN_USE,
        COULD_NOT_CREATE_USER
    }
}
