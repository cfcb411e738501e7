package com.valrevio.trainingpeaks.rest

/**
 * What to do with requests that failed and wait for the user: run them again or drop them.
 */
enum class RetryAction {
    Retry,
    Discard
}
