package com.valrevio.tpapi.rest.prs

/** The measure a personal record is kept for, as the personal record API names it. */
enum class PersonalRecordClassTypeDto { Power, HeartRate, Speed }
