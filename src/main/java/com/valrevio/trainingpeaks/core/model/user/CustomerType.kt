/*
 * Enumerates customer categories by premium, trial, coached and coach status.
 */
package com.valrevio.trainingpeaks.core.model.user

enum class CustomerType {
    BasicAthlete,
    BasicAthleteCoached,
    SelfPaidPremiumAthlete,
    SelfPaidPremiumCoached,
    PremiumCoached,
    PremiumTrial,
    PremiumTrialCoached,
    Coach,
    CoachLead
}
