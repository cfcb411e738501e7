package com.valrevio.tpapi.rest.prs

/** A personal record as the personal record API sends it. */
class PersonalRecordDto
