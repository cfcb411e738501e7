/*
 * Assisted-injection factory for BenefitsViewModel; each string key must match the one on the
 * constructor parameter it fills.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BenefitsViewModelFactory {
    fun create(
        @Assisted("benefitsTitle") title: String,
        @Assisted("benefitsTitleDecoration") decoration: String?,
        @Assisted("benefitsSubtitle") subtitle: String
    ): BenefitsViewModel
}
