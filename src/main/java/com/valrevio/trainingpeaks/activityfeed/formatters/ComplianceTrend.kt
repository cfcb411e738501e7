/*
 * How a completed value compared with the plan in WorkoutCompliance.
 */
package com.valrevio.trainingpeaks.activityfeed.formatters

enum class ComplianceTrend {
    OnTarget, Over, Under
}
