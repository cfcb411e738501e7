/*
 * An error from a state controller together with what was running when it happened: the name
 * of a submitted request, or the screen whose state stream failed.
 */
package com.valrevio.common.core.state

class ErrorWithContext(
    val context: String,
    val throwable: Throwable
)
