/*
 * Time frame as read from JSON, with its dates kept as unparsed strings.
 */
package com.valrevio.trainingpeaks.react.personalrecords

class ReactTimeFrame(
    val id: Int,
    val name: String,
    val startDate: String?,
    val endDate: String?,
    val isSystem: Boolean,
)
