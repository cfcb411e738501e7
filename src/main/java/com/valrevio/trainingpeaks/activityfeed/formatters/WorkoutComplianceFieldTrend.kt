/*
 * Pairs each compliance trend with a drawable resource id. None uses 0, which is not a valid
 * Android resource id.
 */
package com.valrevio.trainingpeaks.activityfeed.formatters

import com.valrevio.trainingpeaks.R

enum class WorkoutComplianceFieldTrend(val drawableRes: Int) {
    None(0),
    OnTarget(R.drawable.ic_compliance_on_target),
    Over(R.drawable.ic_compliance_up),
    Under(R.drawable.ic_compliance_down)
}
