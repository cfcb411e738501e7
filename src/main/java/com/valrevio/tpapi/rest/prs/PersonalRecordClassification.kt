package com.valrevio.tpapi.rest.prs

/** One personal record classification of a workout. */
class PersonalRecordClassification
