package com.valrevio.trainingpeaks.prs.model

/** One personal record. */
class PersonalRecord
