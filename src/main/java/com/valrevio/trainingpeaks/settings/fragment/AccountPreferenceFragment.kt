/*
 * Loads the signed-in user once from the data model and builds the rows from it: a read-only user
 * name, three editable text fields and a password-change entry. Each text edit writes into the
 * held User, then sends that whole object back through updateUserSettings. A password change first
 * checks the current password by requesting an OAuth token with it, then asks for the new one and
 * saves it through updatePassword. Every subscription goes into one CompositeDisposable that
 * onDestroy clears, and results are reported by toasts on the UI thread.
 */
package com.valrevio.trainingpeaks.settings.fragment

import android.os.Bundle
import android.preference.EditTextPreference
import android.preference.Preference
import android.widget.Toast

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.fragment.PreferenceFragmentBase
import com.valrevio.trainingpeaks.core.fragment.dialogs.ChangePasswordDialogFragment
import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.util.rx.TpSchedulers
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.rest.ITpOAuthClient

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The signed-in user's account: name and email, saved through the data model as they change, and
 * the password change, which the current password must confirm.
 */
class AccountPreferenceFragment : PreferenceFragmentBase() {

    @Inject
    lateinit var rxDataModel: RxDataModel

    @Inject
    lateinit var oauthClient: ITpOAuthClient

    private val disposables = CompositeDisposable()
    /**
     * Set by show. The rows that read it exist only after show has run, so it is non-null whenever
     * they are used.
     */
    private var user: User? = null

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as an empty screen, and the rows are added when the user arrives.
        preferenceScreen = preferenceManager.createPreferenceScreen(activity)
        // firstElement takes only the first user the stream emits. If the stream completes empty,
        // the screen stays blank and no toast is shown.
        disposables.add(rxDataModel.getUser().firstElement()
            .observeOn(TpSchedulers.uiThreadScheduler())
            .subscribe({ show(it) }, { toast(R.string.server_error) }))
    }

    private fun show(user: User) {
        this.user = user
        val screen = preferenceScreen
        // Clears the existing rows first, so a second call to show replaces them rather than
        // adding duplicates.
        screen.removeAll()
        screen.addPreference(Preference(activity).apply {
            setTitle(R.string.settings_username)
            summary = user.userName
        })
        screen.addPreference(text(R.string.settings_first_name, user.firstName) { user.firstName = it })
        screen.addPreference(text(R.string.settings_last_name, user.lastName) { user.lastName = it })
        screen.addPreference(text(R.string.email, user.email) { user.email = it })
        screen.addPreference(Preference(activity).apply {
            setTitle(R.string.settings_change_password)
            setOnPreferenceClickListener { changePassword(); true }
        })
    }

    /**
     * isPersistent is false, so the edited text is never written to SharedPreferences. The held
     * User is the only place the value lives before it is saved.
     */
    private fun text(title: Int, value: String?, set: (String) -> Unit) = EditTextPreference(activity).apply {
        setTitle(title)
        setDialogTitle(title)
        isPersistent = false
        text = value
        summary = value
        // The order matters: the setter writes into the User first, and the whole User is sent
        // afterwards. Returning true lets the field keep the typed text even if the save later
        // fails.
        setOnPreferenceChangeListener { preference, newValue ->
            set(newValue as String)
            preference.summary = newValue
            save(rxDataModel.updateUserSettings(user))
            true
        }
    }

    /** Asks for the current password, which must sign the user in, then for the new one. */
    private fun changePassword() {
        // The current password is checked by requesting a token for the user name with it. Any
        // error, including a network failure, shows the wrong-password toast, and the new password
        // is then never asked for.
        askPassword(R.string.settings_current_password) { current ->
            disposables.add(oauthClient.observeInitialOAuthToken(user!!.userName, current)
                .observeOn(TpSchedulers.uiThreadScheduler())
                .subscribe({
                    askPassword(R.string.settings_new_password) { save(rxDataModel.updatePassword(user, it)) }
                }, { toast(R.string.settings_wrong_password) }))
        }
    }

    private fun askPassword(title: Int, then: (String) -> Unit) {
        ChangePasswordDialogFragment.newInstance(title)
            .setEventHandler(object : ChangePasswordDialogFragment.ConfirmationEventHandler {
                // The entered text is passed to the callback unchanged, and only when the user
                // presses OK.
                override fun onOkClicked(password: String) = then(password)

                // Cancelling ends the flow, and nothing is saved.
                override fun onCancelClicked() {}
            })
            .show(fragmentManager, "ChangePasswordDialogFragment")
    }

    /**
     * Each save is reported by its own toast: saved on completion, server error on failure.
     */
    private fun save(update: Completable) {
        disposables.add(update.observeOn(TpSchedulers.uiThreadScheduler())
            .subscribe({ toast(R.string.settings_saved) }, { toast(R.string.server_error) }))
    }

    private fun toast(message: Int) {
        // activity is null once the fragment is detached, and the toast is then skipped.
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    override fun onDestroy() {
        // Disposes pending loads and saves, so their callbacks no longer run against a destroyed
        // fragment.
        disposables.clear()
        super.onDestroy()
    }
}
