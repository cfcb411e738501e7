package com.valrevio.trainingpeaks.core.tpapi.live.routes

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/** Type-safe routes under `fitness/v1`. */
@Serializable
@Resource("fitness/v1")
class FitnessRoute {
    /** `fitness/v1/parentalconsent/approval-status` -> parental consent approval status */
    @Serializable
    @Resource("parentalconsent/approval-status")
    class ParentalConsentApprovalStatus(val parent: FitnessRoute = FitnessRoute())
}
