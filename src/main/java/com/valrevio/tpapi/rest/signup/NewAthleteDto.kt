package com.valrevio.tpapi.rest.signup

/** An athlete a coach adds. */
class NewAthleteDto
