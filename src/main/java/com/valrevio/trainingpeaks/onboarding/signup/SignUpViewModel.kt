/*
 * Holds the sign-up form's input and turns it into field errors and an account request. Each focus
 * listener records the field the user has left and re-runs the checks. The checks always cover
 * every field, but only errors of fields already left are published. signUpClick marks all fields
 * as left, stops if anything is invalid, and otherwise sends the athlete to the repository while
 * status moves from Submitting to Success or Failed. E-mail and username values and their
 * availability are read from the two shared view models on each check.
 */
package com.valrevio.trainingpeaks.onboarding.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.login.LoginRepository
import com.valrevio.trainingpeaks.core.login.NewAthlete
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiState
import com.valrevio.trainingpeaks.feature.welcome.parseName
import com.valrevio.trainingpeaks.feature.welcome.validateAll
import com.valrevio.trainingpeaks.onboarding.shared.email.OnBoardingEmailViewModel
import com.valrevio.trainingpeaks.onboarding.shared.username.OnBoardingUserNameViewModel
import kotlinx.coroutines.launch

/**
 * The older sign-up form (FragmentSignUpContentBinding): the e-mail and username fields have view
 * models of their own. A field shows its error once the user has left it; signing up checks every
 * field by the welcome flow's rules (the birth date is asked for later, in the profile setup) and
 * creates the account through the welcome flow's repository.
 */
class SignUpViewModel(
    private val loginRepository: LoginRepository,
    private val emailViewModel: OnBoardingEmailViewModel,
    private val userNameViewModel: OnBoardingUserNameViewModel
) : ViewModel() {

    /**
     * Starts at Edit; signUpClick sets Submitting and then Success or Failed from the repository
     * result, and nothing here sets Edit again.
     */
    enum class Status { Edit, Submitting, Success, Failed }

    /**
     * Email and Username have no focus listener here, so they join left only when signUpClick adds
     * every value.
     */
    private enum class Field { FullName, Password, ConfirmPassword, Sport, Gender, Email, Username }

    val fullName = MutableLiveData("")
    val password = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val athleteTypeString = MutableLiveData("")
    val genderString = MutableLiveData("")
    val shouldGetTrainingAdvice = MutableLiveData(false)

    /** In the order of NewAthlete.AthleteType and NewAthlete.Gender. */
    val athleteTypeEntryResList = listOf(R.string.feature_welcome_sportstype_runner,
        R.string.feature_welcome_sportstype_cyclist, R.string.feature_welcome_sportstype_triathlete,
        R.string.feature_welcome_sportstype_mountain_biker, R.string.feature_welcome_sportstype_swimmer,
        R.string.feature_welcome_sportstype_duathlete, R.string.feature_welcome_sportstype_adventure_racer,
        R.string.feature_welcome_sportstype_other)
    val genderEntryResList = listOf(R.string.feature_welcome_gender_female, R.string.feature_welcome_gender_male)

    /**
     * Set by position from the click listeners and null until the user picks an entry;
     * athleteTypeString and genderString are not read when building the athlete.
     */
    private var athleteType: NewAthlete.AthleteType? = null
    private var gender: NewAthlete.Gender? = null
    /**
     * The click position indexes AthleteType.values() directly, so a position past the enum's last
     * entry throws.
     */
    val onAthleteTypeClickListener: (Int) -> Unit = { athleteType = NewAthlete.AthleteType.values()[it] }
    val onGenderClickListener: (Int) -> Unit = { gender = NewAthlete.Gender.values()[it] }

    /**
     * Only grows: once a field is left, its error is shown on every later check.
     */
    private val left = mutableSetOf<Field>()
    val fullNameFocusChangedListener = leaving(Field.FullName)
    val passwordFocusChangedListener = leaving(Field.Password)
    val confirmPasswordFocusChangedListener = leaving(Field.ConfirmPassword)
    val sportFocusChangedListener = leaving(Field.Sport)
    val genderFocusChangedListener = leaving(Field.Gender)

    private val mutableErrors = MutableLiveData(SignUpUiState.ValidationErrors())
    val errors: LiveData<SignUpUiState.ValidationErrors> get() = mutableErrors
    /**
     * Kept apart from errors because the password match is checked here, not by validateAll.
     */
    private val mutableConfirmPasswordError = MutableLiveData<Int?>()
    val confirmPasswordError: LiveData<Int?> get() = mutableConfirmPasswordError
    private val mutableStatus = MutableLiveData(Status.Edit)
    val status: LiveData<Status> get() = mutableStatus
    /** The page a link button asks the screen to open in the browser. */
    private val mutableUrlToOpen = MutableLiveData<String>()
    val urlToOpen: LiveData<String> get() = mutableUrlToOpen

    /**
     * Setting the value again notifies observers even when the same page was asked for before.
     */
    fun tosClick() { mutableUrlToOpen.value = TERMS_URL }

    fun privacyPolicyClick() { mutableUrlToOpen.value = PRIVACY_URL }

    fun refundPolicyClick() { mutableUrlToOpen.value = REFUND_URL }

    fun signUpClick() {
        left += Field.values()
        // Any error, including a password mismatch, returns here with status still Edit.
        if (!showErrors()) return
        mutableStatus.value = Status.Submitting
        // Runs in viewModelScope, so clearing the view model cancels the pending sign-up.
        viewModelScope.launch {
            mutableStatus.value = if (loginRepository.signUp(newAthlete()).isSuccess) Status.Success else Status.Failed
        }
    }

    /**
     * Gaining focus does nothing; losing it records the field and rechecks the whole form.
     */
    private fun leaving(field: Field) = TpOnFocusChangedListener { hasFocus ->
        if (!hasFocus) {
            left += field
            showErrors()
        }
    }

    /** Shows the errors of the fields the user has left; true when the whole form is valid. */
    private fun showErrors(): Boolean {
        // A fresh NewAthlete is built from the current values on each check.
        val checked = SignUpUiState(newAthlete = newAthlete()).validateAll()
        // The welcome rule's own error wins; the availability error is added only when
        // availability is exactly false, so an unchecked (null) e-mail adds nothing.
        val all = checked.copy(
            birthDate = null,
            email = checked.email ?: R.string.feature_welcome_email_address_is_not_available
                .takeIf { emailViewModel.emailAvailable.value == false },
            username = checked.username ?: R.string.feature_welcome_username_is_already_taken
                .takeIf { userNameViewModel.userNameAvailable.value == false })
        // Values are compared untrimmed; two empty fields match and give no mismatch.
        val mismatch = if (confirmPassword.value != password.value) R.string.password_mismatch else null
        // Hides errors of fields not yet left while all still holds them.
        fun shown(field: Field, error: Int?) = error.takeIf { field in left }
        // The full-name field carries both the first-name and last-name errors.
        mutableErrors.value = SignUpUiState.ValidationErrors(
            firstName = shown(Field.FullName, all.firstName), lastName = shown(Field.FullName, all.lastName),
            email = shown(Field.Email, all.email), username = shown(Field.Username, all.username),
            password = shown(Field.Password, all.password), athleteType = shown(Field.Sport, all.athleteType),
            gender = shown(Field.Gender, all.gender))
        mutableConfirmPasswordError.value = shown(Field.ConfirmPassword, mismatch)
        // Validity comes from all, not from what is shown, so hidden errors still block sign-up.
        return all.isEmpty && mismatch == null
    }

    private fun newAthlete(): NewAthlete {
        // A null name is treated as empty before being split into first and last name.
        val (firstName, lastName) = fullName.value.orEmpty().parseName()
        // E-mail and username are trimmed but the password is passed as typed.
        return NewAthlete(firstName, lastName, emailViewModel.email.value.orEmpty().trim(),
            userNameViewModel.userName.value.orEmpty().trim(), password.value.orEmpty(), athleteType, gender)
    }

    /**
     * Pages opened through urlToOpen by the three link clicks.
     */
    private companion object {
        const val TERMS_URL = "https://home.vendor.example/terms-of-use"
        const val PRIVACY_URL = "https://home.vendor.example/privacy-policy"
        const val REFUND_URL = "http://help.vendor.example/entries/22791035-Satisfaction-Guarantee-Refund-Policy"
    }
}
