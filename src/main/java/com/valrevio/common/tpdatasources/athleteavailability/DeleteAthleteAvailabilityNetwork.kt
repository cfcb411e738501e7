/*
 * Request to delete one availability entry for an athlete; it returns only Unit.
 */
package com.valrevio.common.tpdatasources.athleteavailability

data class DeleteAthleteAvailabilityNetwork(
    val availabilityId: Int,
    val athleteId: Int
) : AthleteAvailabilityNetworkRequest<Unit>()
