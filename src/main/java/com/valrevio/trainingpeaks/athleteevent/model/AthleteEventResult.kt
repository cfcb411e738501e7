package com.valrevio.trainingpeaks.athleteevent.model

import java.io.Serializable

/** One placing of an event: in which ranking (overall, gender, division), the place and the number of entrants. */
class AthleteEventResult(
    var resultType: ResultType = ResultType.Overall,
    var place: Int? = null,
    var entrants: Int? = null
) : Serializable {
    enum class ResultType { Overall, Gender, Division }
}
