package com.valrevio.common.models.features.athleteavailability

import com.valrevio.tpapi.rest.workout.SportTypeDto
import com.valrevio.trainingpeaks.workout.model.SportType

/** The sport's workout type id, as the network API sends it. */
fun SportType.toNetworkAPI(): Int = SportTypeDto.valueOf(name).value
