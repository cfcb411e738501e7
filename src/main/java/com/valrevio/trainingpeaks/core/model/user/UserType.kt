/*
 * Enumerates account kinds, each with a private analytics label and a string resource id in
 * accountType. premium_edition and coach_edition are each shared by two values, so accountType
 * alone does not identify a value.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.trainingpeaks.R

enum class UserType(private val googleAnalyticsUserType: String, val accountType: Int)
{
    Unspecified("Undefined", R.string.unknown),
    CoachedAthlete("Premium Athlete Paid By Coach", R.string.premium_edition),
    PaidCoach("Paid Coach", R.string.coach_edition),
    TrainingPlan("Not Used", R.string.invalid),
    SelfCoachedAthlete("Premium Athlete", R.string.premium_edition),
    DemoCoach("Demo Coach", R.string.coach_edition),
    LogOnlySelfCoached("Basic Athlete", R.string.basic_edition)
}
