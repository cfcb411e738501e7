package com.valrevio.tpapi.rest.workout

/** The short public link the server made for a workout. */
class PublicWorkoutLink(val shortUrl: String)
