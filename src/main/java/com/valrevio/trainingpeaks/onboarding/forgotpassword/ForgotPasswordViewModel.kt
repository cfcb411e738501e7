package com.valrevio.trainingpeaks.onboarding.forgotpassword

import androidx.lifecycle.ViewModel
import com.valrevio.common.oauth.api.TpOAuthClient
import com.valrevio.trainingpeaks.rest.TpApiService
import com.valrevio.trainingpeaks.settings.AppSettings
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The older forgot-password screen's view model (FragmentForgotPasswordContentBinding), built by
 * its committed factory. Nothing opens that screen: the welcome flow resets passwords.
 */
class ForgotPasswordViewModel @AssistedInject constructor(
    private val oAuthClient: TpOAuthClient,
    private val appSettings: AppSettings,
    private val tpApiService: TpApiService
) : ViewModel()

@AssistedFactory
interface ForgotPasswordViewModelFactory {
    fun create(): ForgotPasswordViewModel
}
