package com.valrevio.trainingpeaks.onboarding.login

import androidx.lifecycle.ViewModel
import com.valrevio.common.oauth.api.TpOAuthClient
import com.valrevio.trainingpeaks.core.app.analytics.commonevents.TimedUserFlowEventTracker
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.rest.TpApiService
import com.valrevio.trainingpeaks.settings.AppSettings
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The older log-in screen's view model (FragmentLogInBinding), built by its committed factory.
 * Nothing opens that screen: the welcome flow signs in.
 */
class LogInViewModel @AssistedInject constructor(
    private val rxDataModel: RxDataModel,
    private val appSettings: AppSettings,
    private val oAuthClient: TpOAuthClient,
    private val tpApiService: TpApiService,
    private val timedUserFlowEventTracker: TimedUserFlowEventTracker
) : ViewModel()

@AssistedFactory
interface LogInViewModelFactory {
    fun create(): LogInViewModel
}
