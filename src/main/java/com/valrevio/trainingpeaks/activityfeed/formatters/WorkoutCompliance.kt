package com.valrevio.trainingpeaks.activityfeed.formatters

import com.valrevio.tpapi.rest.user.ComplianceType

/**
 * The compliance of one workout: its category, the dimension it was judged by and whether the
 * completed value was on, over or under the plan (null where no dimension or trend applies).
 */
data class WorkoutCompliance(
    val complianceCategory: ComplianceCategory,
    val complianceDimension: ComplianceType?,
    val complianceTrend: ComplianceTrend?
)
