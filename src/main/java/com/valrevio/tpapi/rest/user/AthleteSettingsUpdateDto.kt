package com.valrevio.tpapi.rest.user

/** The part of an athlete's settings the app writes back. */
class AthleteSettingsUpdateDto
