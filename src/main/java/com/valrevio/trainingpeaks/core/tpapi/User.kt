/*
 * User record whose only mutable field is avatarURI; every field but id has a default, so an ID
 * alone builds one.
 */
package com.valrevio.trainingpeaks.core.tpapi

import java.net.URI

data class User (
        val id: ID,
        val type: Type = Type.PREMIUM_ATHLETE,
        val preferredUnit: PreferredUnit = PreferredUnit.METRIC,
        val userName: String = "",
        var avatarURI: URI? = null,
        val email: String = "") {

    @JvmInline
    value class ID(val rawValue: Int)

    companion object {}

    enum class Type {
        BASIC_ATHLETE,
        PREMIUM_ATHLETE,
        COACH,
        UNSPECIFIED,
        PAID_COACH,
        TRAINING_PLAN,
        SELF_COACH,
        DEMO_COACH
    }

}
