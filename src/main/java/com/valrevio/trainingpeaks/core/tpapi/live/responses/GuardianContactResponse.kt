/*
 * Holds one guardian contact record decoded by kotlinx.serialization, with its four timestamps
 * read and written as ISO-8601 local date-times that carry no time zone.
 */
package com.valrevio.trainingpeaks.core.tpapi.live.responses

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Only the name, relationship, consentAt and revokeAt fields accept null; null elsewhere fails
 * decoding.
 */
@Serializable
data class GuardianContactResponse(
  val personId: Int,
  val guardianEmail: String,
  val guardianFirstName: String?,
  val guardianLastName: String?,
  val guardianRelationship: String?,
  @Serializable(with = LocalDateTimeIso8601Serializer::class) val createdAt: LocalDateTime,
  @Serializable(with = LocalDateTimeIso8601Serializer::class) val blockOn: LocalDateTime,
  @Serializable(with = LocalDateTimeIso8601Serializer::class) val consentAt: LocalDateTime?,
  @Serializable(with = LocalDateTimeIso8601Serializer::class) val revokeAt: LocalDateTime?,
  val communicationKey: String,
)
