/*
 * Dagger assisted factory. Callers pass the date interval when creating the model, and Dagger
 * injects the model's other constructor arguments.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval

import dagger.assisted.AssistedFactory

@AssistedFactory
interface AthleteGoalListsRxDataModelFactory {
	fun create(range: LocalDateInterval): AthleteGoalListsRxDataModel
}
