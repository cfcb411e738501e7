package com.valrevio.trainingpeaks.dashboard.data

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/** One day's fatigue (ATL), fitness (CTL) and form (TSB). */
class PMCTrio(val dateTime: LocalDateTime, val atl: Double, val ctl: Double, val tsb: Double) {

    constructor(day: LocalDate, atl: Double, ctl: Double, tsb: Double) :
        this(day.toLocalDateTime(org.joda.time.LocalTime.MIDNIGHT), atl, ctl, tsb)

    /** workoutDay is the server's ISO date-time text. */
    constructor(workoutDay: String, atl: Double, ctl: Double, tsb: Double) :
        this(LocalDateTime.parse(workoutDay), atl, ctl, tsb)
}
