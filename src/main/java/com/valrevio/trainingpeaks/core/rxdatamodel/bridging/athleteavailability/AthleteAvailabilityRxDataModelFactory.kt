/*
 * Dagger assisted factory. Callers pass the date interval when creating the model, and Dagger
 * injects the model's other constructor arguments.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval

import dagger.assisted.AssistedFactory

@AssistedFactory
interface AthleteAvailabilityRxDataModelFactory {
	fun create(localDateInterval: LocalDateInterval): AthleteAvailabilityRxDataModel
}
