/*
 * The categories a workout's compliance is sorted into, used by WorkoutCompliance.
 */
package com.valrevio.trainingpeaks.activityfeed.formatters

enum class ComplianceCategory {
    None, Unplanned, Skipped, NotCompliant, PartiallyCompliant, FullyCompliant
}
