package com.valrevio.tpapi.rest.prs

/** An athlete's trophy case configuration. */
class PersonalRecordAthleteConfiguration
