/*
 * Holds an email and a user type; kotlinx serialization uses the property names as keys.
 */
package com.valrevio.trainingpeaks.core.login.network.requests

import kotlinx.serialization.Serializable

@Serializable
data class EmailAvailabilityRequests(val email : String, val userType : String)
