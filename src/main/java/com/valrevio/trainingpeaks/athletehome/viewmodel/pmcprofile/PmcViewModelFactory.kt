/*
 * Lets Dagger build a PmcViewModel with a caller-supplied basic tease message.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PmcViewModelFactory {
    fun create(
        basicTeaseMessage: String
    ): PmcViewModel
}
