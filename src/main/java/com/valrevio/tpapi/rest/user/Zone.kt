/*
 * A labelled range from minimum to maximum; it is Serializable so it can be passed through Java
 * serialization.
 */
package com.valrevio.tpapi.rest.user

import java.io.Serializable

class Zone(
    val label: String,
    val maximum: Double,
    val minimum: Double
) : Serializable
