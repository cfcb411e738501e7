/*
 * Singleton data request whose result is the current User.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.repos.user

import com.valrevio.common.core.requestmanagement.TpDataRequest
import com.valrevio.trainingpeaks.core.model.user.User

object GetCurUserRequest : TpDataRequest<User>()
