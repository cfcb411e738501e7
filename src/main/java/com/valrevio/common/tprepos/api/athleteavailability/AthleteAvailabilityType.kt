/*
 * Availability kinds; Unavailable is the only value, and toModel always assigns it.
 */
package com.valrevio.common.tprepos.api.athleteavailability

enum class AthleteAvailabilityType {
  Unavailable
}
