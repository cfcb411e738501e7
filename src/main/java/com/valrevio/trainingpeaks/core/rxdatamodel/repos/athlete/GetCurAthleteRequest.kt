/*
 * Data request for an Athlete by id; as a data class, requests with equal ids compare equal.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.repos.athlete

import com.valrevio.common.core.requestmanagement.TpDataRequest
import com.valrevio.trainingpeaks.core.model.user.Athlete

data class GetCurAthleteRequest(
        val athleteId: Int
) : TpDataRequest<Athlete>()
