/*
 * Maps each compliance category to a string resource for its name and a colour resource id.
 * complianceColor is an id, not a resolved colour, so it must be resolved, for example with
 * ContextCompat.getColor, before drawing.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary

import com.valrevio.trainingpeaks.R

enum class ComplianceType(val nameRes: Int, val complianceColor: Int){
    Green(R.string.green, R.color.compliance_color_green),
    Yellow(R.string.yellow, R.color.compliance_color_yellow),
    Orange(R.string.orange, R.color.compliance_color_orange),
    Red(R.string.red, R.color.compliance_color_red),
    Unplanned(R.string.unplanned, R.color.compliance_color_not_planned)
}
