/*
 * Pairs a numeric id with its text description as one value.
 */
package com.valrevio.trainingpeaks.athletehome.domain

data class Status(
    val id: Int,
    val description: String
)
