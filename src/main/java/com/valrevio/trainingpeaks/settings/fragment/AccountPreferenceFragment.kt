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

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The signed-in user's account: name and email, saved through the data model as they change, and
 * the password change.
 */
class AccountPreferenceFragment : PreferenceFragmentBase() {

    @Inject
    lateinit var rxDataModel: RxDataModel

    private val disposables = CompositeDisposable()
    private var user: User? = null

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceScreen = preferenceManager.createPreferenceScreen(activity)
        disposables.add(rxDataModel.getUser().firstElement()
            .observeOn(TpSchedulers.uiThreadScheduler())
            .subscribe({ show(it) }, { toast(R.string.server_error) }))
    }

    private fun show(user: User) {
        this.user = user
        val screen = preferenceScreen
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

    private fun text(title: Int, value: String?, set: (String) -> Unit) = EditTextPreference(activity).apply {
        setTitle(title)
        setDialogTitle(title)
        isPersistent = false
        text = value
        summary = value
        setOnPreferenceChangeListener { preference, newValue ->
            set(newValue as String)
            preference.summary = newValue
            save(rxDataModel.updateUserSettings(user))
            true
        }
    }

    private fun changePassword() {
        ChangePasswordDialogFragment.newInstance(R.string.settings_new_password)
            .setEventHandler(object : ChangePasswordDialogFragment.ConfirmationEventHandler {
                override fun onOkClicked(password: String) {
                    save(rxDataModel.updatePassword(user, password))
                }

                override fun onCancelClicked() {}
            })
            .show(fragmentManager, "ChangePasswordDialogFragment")
    }

    private fun save(update: Completable) {
        disposables.add(update.observeOn(TpSchedulers.uiThreadScheduler())
            .subscribe({ toast(R.string.settings_saved) }, { toast(R.string.server_error) }))
    }

    private fun toast(message: Int) {
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
