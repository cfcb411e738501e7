/*
 * Lists five named display styles that callers can choose from when showing a time.
 */
package com.valrevio.trainingpeaks.core.components

enum class TimeStyle {
    COMPLETE,
    SHORTENED,
    OMITTED,
    STANDARD,
    ABBREVIATED
}
