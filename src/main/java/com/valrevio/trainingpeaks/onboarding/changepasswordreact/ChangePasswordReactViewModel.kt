package com.valrevio.trainingpeaks.onboarding.changepasswordreact

import androidx.lifecycle.ViewModel
import com.valrevio.common.oauth.api.TpOAuthClient
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.rest.TpApiService
import com.valrevio.trainingpeaks.settings.AppSettings
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The view model of the older React change-password screen, built by its committed factory.
 * Nothing opens that screen: PasswordChangeRequiredActivity changes a password that must change.
 */
class ChangePasswordReactViewModel @AssistedInject constructor(
    private val appSettings: AppSettings,
    private val oAuthClient: TpOAuthClient,
    private val tpApiService: TpApiService,
    private val rxDataModel: RxDataModel
) : ViewModel()

@AssistedFactory
interface ChangePasswordReactViewModelFactory {
    fun create(): ChangePasswordReactViewModel
}
