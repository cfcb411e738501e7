/*
 * Checks whether the typed e-mail address can be used for an athlete account. The focus listener
 * trims the field's text and, when focus leaves with a well-formed address, starts
 * checkAvailability. That method gets a sign-up token, stores it in the app settings for the
 * request, asks the server, then removes the token. The answer reaches the screen through
 * emailAvailable, and showEmailAvailabilityProgress is true from the start of a check until its
 * result or error has been handled on the main thread.
 */
package com.valrevio.trainingpeaks.onboarding.shared.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.common.oauth.api.TpOAuthClient
import com.valrevio.common.tpdomainmodels.account.AccountType
import com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener
import com.valrevio.common.ui.livedata.NonNullLiveData
import com.valrevio.common.ui.livedata.NonNullMutableLiveData
import com.valrevio.trainingpeaks.feature.welcome.isValidEmail
import com.valrevio.trainingpeaks.rest.TpApiService
import com.valrevio.trainingpeaks.settings.AppSettings
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The e-mail field of the older sign-up screen: when the field loses focus with a well-formed
 * address, the server is asked (under a sign-up token) whether an athlete may use it.
 */
class OnBoardingEmailViewModel @AssistedInject constructor(
    private val logger: Logger,
    private val appSettings: AppSettings,
    private val oAuth: TpOAuthClient,
    private val tpApi: TpApiService
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Two-way text of the field; it starts empty, and the focus listener reads a null value as
     * empty.
     */
    val email = MutableLiveData("")

    private val mutableShowEmailAvailabilityProgress = NonNullMutableLiveData(false)
    val showEmailAvailabilityProgress: NonNullLiveData<Boolean> get() = mutableShowEmailAvailabilityProgress

    /** Whether the last address checked is free; null until a check answers. */
    private val mutableEmailAvailable = MutableLiveData<Boolean?>()
    val emailAvailable: LiveData<Boolean?> get() = mutableEmailAvailable

    /**
     * Nothing is checked while the field has focus. Surrounding spaces are trimmed before
     * validating and sending, and each qualifying focus loss starts its own check, so the last
     * answer to arrive is the one emailAvailable holds.
     */
    val emailFocusChangedListener = TpOnFocusChangedListener { hasFocus ->
        val address = email.value.orEmpty().trim()
        if (!hasFocus && address.isValidEmail()) checkAvailability(address)
    }

    private fun checkAvailability(address: String) {
        mutableShowEmailAvailabilityProgress.value = true
        // The token is stored before the request and removed in the first doFinally whether the
        // request succeeds, fails or is disposed, so it does not outlive the check.
        disposables.add(oAuth.observeSignUpOAuthToken()
            .doOnSuccess(appSettings::setOAuthToken)
            .flatMap { tpApi.isEmailAvailableForAccountType(address, AccountType.Athlete) }
            .doFinally { appSettings.setOAuthToken(null) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mutableShowEmailAvailabilityProgress.value = false }
            .subscribe({ mutableEmailAvailable.value = it }, {
                // On failure the answer goes back to null (unknown), so the answer for an earlier
                // address is not left showing.
                mutableEmailAvailable.value = null
                logger.e(it, "Email availability check failed")
            }))
    }

    /**
     * Disposing a running check here also runs its doFinally steps, so the stored token is removed
     * when the view model is cleared mid-check.
     */
    override fun onCleared() = disposables.clear()
}

@AssistedFactory
interface OnBoardingEmailViewModelFactory {
    fun create(): OnBoardingEmailViewModel
}
