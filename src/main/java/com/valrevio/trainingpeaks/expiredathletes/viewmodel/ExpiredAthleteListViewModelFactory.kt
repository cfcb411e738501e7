/*
 * Builds an ExpiredAthleteListViewModel for a single notification id.
 */
package com.valrevio.trainingpeaks.expiredathletes.viewmodel

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ExpiredAthleteListViewModelFactory {
    fun create(notificationId: Long): ExpiredAthleteListViewModel
}
