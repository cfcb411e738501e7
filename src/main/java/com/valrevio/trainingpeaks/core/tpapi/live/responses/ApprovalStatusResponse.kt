/*
 * Serializable approval status; blockOn is read and written as an ISO-8601 local date-time with no
 * time zone.
 */
package com.valrevio.trainingpeaks.core.tpapi.live.responses

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings each key, nullable ones included, must
 * be present.
 */
@Serializable
data class ApprovalStatusResponse(
    @Serializable(with = LocalDateTimeIso8601Serializer::class) val blockOn: LocalDateTime?,
    val isExistingUser: Boolean,
    val isApproved: Boolean,
    val requestToken: String?,
)
