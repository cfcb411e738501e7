/*
 * Wraps the AthleteAvailability entry that an update carries.
 */
package com.valrevio.common.tprepos.api.athleteavailability

data class AthleteAvailabilityUpdate(val updateItem: AthleteAvailability)
