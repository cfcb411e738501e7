package com.valrevio.tpapi.rest.coaches

/** A tag a coach puts on a group of athletes. */
class CoachTag(val id: Int, val name: String, val athleteIds: List<Int>?)
