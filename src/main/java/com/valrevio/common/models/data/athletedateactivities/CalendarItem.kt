package com.valrevio.common.models.data.athletedateactivities

/** An item shown on an athlete's calendar. */
interface CalendarItem {
    val athleteId: Int
}
