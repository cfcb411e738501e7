/*
 * Declares an empty marker annotation using Kotlin's default targets and retention.
 */
package com.valrevio.trainingpeaks.core.styling

annotation class DevicePreviews
