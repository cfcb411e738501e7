/*
 * Request carrying an edited availability entry; its result type is a non-null
 * AthleteAvailability.
 */
package com.valrevio.common.tprepos.api.athleteavailability

internal data class UpdateAthleteAvailabilityRequest(
        val updatedAvailability: AthleteAvailability
) : AthleteAvailabilityRequest<AthleteAvailability>()
