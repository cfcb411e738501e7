package com.valrevio.tpapi.rest.athleteevent

/** The race duration class of an event; the checkout names no classes, so an event carries none (null). */
enum class RaceTypeDuration
