/*
 * Maps each ComplianceType to its foreground and background color resources from the styling
 * module's R class. Both when expressions are used as values, so they must cover every enum
 * constant, and adding a state forces new colors here.
 */
@file:JvmName("ComplianceTypeKt")

package com.valrevio.trainingpeaks.core.models

import androidx.annotation.ColorRes

import com.valrevio.trainingpeaks.core.styling.R

@get:ColorRes
val ComplianceType.colorRes
    get() = when(this) {
        ComplianceType.Unplanned -> R.color.compliance_unplanned
        ComplianceType.Missed -> R.color.compliance_missed
        ComplianceType.Warning -> R.color.compliance_warning
        ComplianceType.Caution -> R.color.compliance_caution
        ComplianceType.Success -> R.color.compliance_success
    }

/**
 * The ColorRes annotation lets lint check that callers treat the returned Int as a color resource
 * id.
 */
@get:ColorRes
val ComplianceType.backgroundColorRes
    get() = when(this) {
        ComplianceType.Unplanned -> R.color.compliance_unplanned_background
        ComplianceType.Missed -> R.color.compliance_missed_background
        ComplianceType.Warning -> R.color.compliance_warning_background
        ComplianceType.Caution -> R.color.compliance_caution_background
        ComplianceType.Success -> R.color.compliance_success_background
    }
