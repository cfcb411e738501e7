package com.valrevio.trainingpeaks.prs.model

import org.joda.time.LocalDate
import java.io.Serializable

/** A named span of dates that personal records are looked up in; system ones come from the server. */
data class TimeFrame(
    val id: Int,
    val name: String,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val isSystem: Boolean,
) : Serializable
