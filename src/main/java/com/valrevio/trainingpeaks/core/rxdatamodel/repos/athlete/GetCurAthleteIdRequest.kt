/*
 * Singleton data request whose result is the current athlete's Int id.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.repos.athlete

import com.valrevio.common.core.requestmanagement.TpDataRequest

object GetCurAthleteIdRequest : TpDataRequest<Int>()
