package com.valrevio.trainingpeaks.expiredathletes.viewmodel

import com.valrevio.trainingpeaks.expiredathletes.model.ExpiredAthlete

/** One row of the expired athletes: the athlete's name and the day the account expires. */
class ExpiredAthleteViewModel(val expiredAthlete: ExpiredAthlete) {
    val name: String = listOfNotNull(expiredAthlete.firstName, expiredAthlete.lastName).joinToString(" ")
    val expireDate: String = expiredAthlete.expireDate?.toLocalDate()?.toString().orEmpty()
}
