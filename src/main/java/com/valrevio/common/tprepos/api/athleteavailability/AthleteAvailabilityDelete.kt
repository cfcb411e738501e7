/*
 * Wraps the AthleteAvailability entry that a delete refers to.
 */
package com.valrevio.common.tprepos.api.athleteavailability

data class AthleteAvailabilityDelete(val deletedItem: AthleteAvailability)
