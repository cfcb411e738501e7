package com.valrevio.trainingpeaks.onboarding.shared.username

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrevio.common.oauth.api.TpOAuthClient
import com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener
import com.valrevio.common.ui.livedata.NonNullLiveData
import com.valrevio.common.ui.livedata.NonNullMutableLiveData
import com.valrevio.trainingpeaks.rest.TpApiService
import com.valrevio.trainingpeaks.settings.AppSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The username field of the older log-in and sign-up screens: when the field loses focus with a
 * name in it, the server is asked (under a sign-up token) whether the name is free.
 */
class OnBoardingUserNameViewModel(
    private val appSettings: AppSettings,
    private val oAuth: TpOAuthClient,
    private val tpApi: TpApiService
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val userName = MutableLiveData("")

    private val mutableShowUserNameAvailabilityProgress = NonNullMutableLiveData(false)
    val showUserNameAvailabilityProgress: NonNullLiveData<Boolean> get() = mutableShowUserNameAvailabilityProgress

    /** Whether the last name checked is free; null until a check answers. */
    private val mutableUserNameAvailable = MutableLiveData<Boolean?>()
    val userNameAvailable: LiveData<Boolean?> get() = mutableUserNameAvailable

    val userNameFocusChangedListener = TpOnFocusChangedListener { hasFocus ->
        val name = userName.value.orEmpty().trim()
        if (!hasFocus && name.isNotEmpty()) checkAvailability(name)
    }

    private fun checkAvailability(name: String) {
        mutableShowUserNameAvailabilityProgress.value = true
        disposables.add(oAuth.observeSignUpOAuthToken()
            .doOnSuccess(appSettings::setOAuthToken)
            .flatMap { tpApi.isUsernameAvailable(name) }
            .doFinally { appSettings.setOAuthToken(null) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mutableShowUserNameAvailabilityProgress.value = false }
            .subscribe({ mutableUserNameAvailable.value = it }, { mutableUserNameAvailable.value = null }))
    }

    override fun onCleared() = disposables.clear()
}
