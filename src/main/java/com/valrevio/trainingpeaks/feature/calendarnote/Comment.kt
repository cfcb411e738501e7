/*
 * Models one user comment with author, time, time zone, optional avatar and edit time, plus
 * Position and Group display hints.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import com.valrevio.trainingpeaks.core.tpapi.User
import java.net.URI
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

data class Comment(
    val id: ID,
    val userID: User.ID,
    val text: String = "",
    val date: Instant,
    val timeZone: TimeZone,
    val author: String,
    val avatarUri: URI? = null,
    val position: Position = Position.TRAILING,
    val group: Group = Group.SINGLE,
    val updated: Instant? = null,
) {
    companion object

    @JvmInline
    value class ID(val rawValue: Long)

    /**
     * Only SINGLE and START have showsHeader true; MIDDLE and END entries of a group have it
     * false.
     */
    enum class Group(val showsHeader: Boolean) {
        SINGLE(true),
        START(true),
        MIDDLE(false),
        END(false)
    }

    enum class Position { LEADING, TRAILING }
}
