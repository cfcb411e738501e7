/*
 * Requests deletion of the given availability entry, with Unit as its result.
 */
package com.valrevio.common.tprepos.api.athleteavailability

data class DeleteAthleteAvailabilityRequest(val athleteAvailability: AthleteAvailability) :
  AthleteAvailabilityRequest<Unit>()
