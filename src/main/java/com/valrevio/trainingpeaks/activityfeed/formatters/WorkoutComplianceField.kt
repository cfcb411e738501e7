/*
 * Lists Duration, Distance and Tss as compliance fields, with None as an explicit no-field value.
 */
package com.valrevio.trainingpeaks.activityfeed.formatters

enum class WorkoutComplianceField {
    None, Duration, Distance, Tss
}
