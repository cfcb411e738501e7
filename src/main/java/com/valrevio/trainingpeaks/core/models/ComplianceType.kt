/*
 * Five compliance states, each mapped to colors in ComplianceTypeKt.
 */
package com.valrevio.trainingpeaks.core.models

enum class ComplianceType {
    Unplanned,
    Missed,
    Warning,
    Caution,
    Success,
}
