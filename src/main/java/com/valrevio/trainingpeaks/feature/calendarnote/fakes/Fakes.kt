/*
 * Supplies randomized sample Comment and Note values as companion extension functions, where every
 * parameter has a default so a caller overrides only the fields it cares about. Defaults draw on
 * kotlin.random.Random and the system clock, so two calls with no arguments almost always differ
 * and their results cannot be replayed.
 */
package com.valrevio.trainingpeaks.feature.calendarnote.fakes

import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.feature.calendarnote.Attachment
import com.valrevio.trainingpeaks.feature.calendarnote.Comment
import com.valrevio.trainingpeaks.feature.calendarnote.Note
import java.net.URI
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * Dates fall within the 100,000 seconds (under 28 hours) before now, since nextLong(100_000)
 * yields 0 to 99,999. The updated default reads the date argument, so it always lies at or after
 * date: a date of now minus 3,600 s plus an offset of 500 s gives now minus 3,100 s, and on a
 * false coin flip takeIf yields null instead.
 */
public fun Comment.Companion.fake(
    id: Comment.ID = Comment.ID(Random.nextLong()),
    userID: Int = Random.nextInt(),
    text: String = listOf(
        "Great workout today! Feeling strong.",
        "Let's focus on recovery this week.",
        "How did your long run feel?",
        "Remember to hydrate properly before the race.",
        "Your power numbers are looking really good.",
        "I've adjusted your training plan for next week.",
        "Don't forget to stretch after your cool-down.",
        "Feeling a bit tired today, might need an extra rest day.",
        "The new nutrition plan is working wonders!",
        "What are your goals for the next month?",
        "Keep up the consistent effort!",
        "Let's check in on your progress tomorrow.",
        "That was a tough session, but you pushed through it."
    ).random(),
    date: Instant = Clock.System.now() - Random.nextLong(100_000).toDuration(DurationUnit.SECONDS),
    timeZone: TimeZone = TimeZone.UTC,
    author: String = listOf(
        "John Doe",
        "Jane Smith",
        "Bob Johnson",
        "Alice Brown",
        "Charlie Davis",
        "Eva Wilson",
        "David Lee",
        "Frank Miller",
        "Grace Taylor",
        "Henry Anderson"
    ).random(),
    avatarUri: URI? = URI("https://picsum.photos/200"),
    position: Comment.Position = Comment.Position.entries.random(),
    group: Comment.Group = Comment.Group.SINGLE,
    // Randomly either a later edit time or never updated
    updated: Instant? = (date + Random.nextLong(100_000).toDuration(DurationUnit.SECONDS)).takeIf { Random.nextBoolean() }
): Comment {
    // Arguments are passed by position, so this order must track Comment's constructor. The raw
    // userID is wrapped into User.ID here, and group stays SINGLE unless the caller gives one.
    return Comment(id, User.ID(userID), text, date, timeZone, author, avatarUri, position, group, updated)
}

/**
 * Uses the same date window as Comment.fake; attachments default to none, and the raw id is
 * wrapped into Note.ID below.
 */
public fun Note.Companion.fake(
    id: Long = Random.nextLong(),
    title: String = listOf(
        "Morning Ride",
        "Endurance Builder",
        "Tempo Run",
        "HIIT Madness",
        "Strength Circuit",
        "Easy Recovery Spin",
        "Threshold Test",
        "Sunrise Swim",
        "Brick Session",
        "Trail Adventure",
        "Lactate Shuffle",
        "Base Miles",
        "Hill Reps",
        "Speed Intervals",
        "Long Steady Ride"
    ).random(),
    description: String = listOf(
        "Great workout today! Feeling strong.",
        "Let's focus on recovery this week.",
        "How did your long run feel?",
        "Remember to hydrate properly before the race.",
        "Your power numbers are looking really good."
    ).random(),
    date: Instant = Clock.System.now() - Random.nextLong(100_000).toDuration(DurationUnit.SECONDS),
    attachments: List<Attachment> = emptyList()
): Note {
    return Note(Note.ID(id), title, description, date, attachments)
}
