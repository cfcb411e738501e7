package com.valrevio.trainingpeaks.core.util

/**
 * Checks an invariant where assertions are enabled (debug runs and tests) and fails with
 * [message] when it does not hold; release runs skip the check.
 */
fun debugAssert(value: Boolean, message: String = "Assertion failed") {
    assert(value) { message }
}
