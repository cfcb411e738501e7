package com.valrevio.trainingpeaks.onboarding.onboardingscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrevio.trainingpeaks.core.app.analytics.commonevents.TimedUserFlowEventTracker
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The older onboarding screen's two buttons: each starts its user flow and names the screen to go
 * to, which the hosting screen opens.
 */
class OnBoardingViewModel @AssistedInject constructor(
    private val timedUserFlowEventTracker: TimedUserFlowEventTracker
) : ViewModel() {

    enum class Destination { LogIn, SignUp }

    private val mutableDestination = MutableLiveData<Destination>()
    val destination: LiveData<Destination> get() = mutableDestination

    fun onLoginClick() = go(Destination.LogIn)

    fun onSignUpClick() = go(Destination.SignUp)

    private fun go(destination: Destination) {
        timedUserFlowEventTracker.start(destination.name)
        mutableDestination.value = destination
    }
}

@AssistedFactory
interface OnBoardingViewModelFactory {
    fun create(): OnBoardingViewModel
}
