/*
 * Dagger assisted-injection factory for UpgradeMessageViewModel. Callers supply the user, the
 * message strings and the source, and Dagger provides the context and analytics.
 */
package com.valrevio.trainingpeaks.premiumdemarcation.viewmodel

import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.common.viewmodels.UpgradeExplanationSource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface UpgradeMessageViewModelFactory {
    fun create(user: User,
               @Assisted("premDemarcationMessage") premDemarcationMessage: String,
               @Assisted("premDemarcationCTO") premDemarcationCTO: String,
               premDemarcationSource: UpgradeExplanationSource
    ): UpgradeMessageViewModel
}
