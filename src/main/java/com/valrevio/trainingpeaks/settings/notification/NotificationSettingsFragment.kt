/*
 * Loads the notification settings of the athlete named in its arguments and shows one switch for
 * each of four settings. Each switch writes its new value into the loaded NotificationSettings
 * object and sends that whole object to updateNotificationSettings, then toasts the result.
 * newInstance is how the fragment is built, because onCreate requires the arguments it stores.
 */
package com.valrevio.trainingpeaks.settings.notification

import android.os.Bundle
import android.preference.SwitchPreference
import android.widget.Toast

import com.valrevio.tpapi.rest.notifications.NotificationSettings
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.arguments.NotificationSettingsArguments
import com.valrevio.trainingpeaks.core.fragment.PreferenceFragmentBase
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.util.rx.TpSchedulers
import com.valrevio.trainingpeaks.dagger.ActivityComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * One athlete's notification settings: a switch for each kind of push, saved through the data
 * model as it changes.
 */
class NotificationSettingsFragment : PreferenceFragmentBase() {

    @Inject
    lateinit var rxDataModel: RxDataModel

    private val disposables = CompositeDisposable()

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceScreen = preferenceManager.createPreferenceScreen(activity)
        // requireNotNull throws IllegalArgumentException when the fragment has no Bundle, or
        // nothing under ARGUMENTS, as happens when it was created without newInstance.
        val arguments = requireNotNull(arguments?.getSerializable(ARGUMENTS) as NotificationSettingsArguments?)
        disposables.add(rxDataModel.getNotificationSettings(arguments.athleteId)
            .observeOn(TpSchedulers.uiThreadScheduler())
            .subscribe({ show(it) }, { toast(R.string.server_error) }))
    }

    private fun show(settings: NotificationSettings) {
        val screen = preferenceScreen
        // Clears the old rows first, so a repeated delivery replaces the switches instead of
        // adding more.
        screen.removeAll()
        // All four switches share one settings object. A save from any switch therefore also sends
        // the current values of the other three.
        screen.addPreference(switch(R.string.notification_settings_workout_uploaded, settings.workoutUploaded, settings) { settings.workoutUploaded = it })
        screen.addPreference(switch(R.string.notification_settings_workout_comment, settings.workoutComment, settings) { settings.workoutComment = it })
        screen.addPreference(switch(R.string.notification_settings_workout_completed, settings.workoutCompleted, settings) { settings.workoutCompleted = it })
        screen.addPreference(switch(R.string.notification_settings_threshold_change, settings.thresholdChange, settings) { settings.thresholdChange = it })
    }

    private fun switch(title: Int, on: Boolean, settings: NotificationSettings, set: (Boolean) -> Unit) =
        SwitchPreference(activity).apply {
            setTitle(title)
            // Not persistent, so the switch state lives only in the loaded settings object and on
            // the server.
            isPersistent = false
            isChecked = on
            setOnPreferenceChangeListener { _, newValue ->
                set(newValue as Boolean)
                disposables.add(rxDataModel.updateNotificationSettings(settings)
                    .observeOn(TpSchedulers.uiThreadScheduler())
                    .subscribe({ toast(R.string.settings_saved) }, { toast(R.string.server_error) }))
                // Returning true lets the switch show the new state even if the save then fails.
                true
            }
        }

    private fun toast(message: Int) {
        // Skipped once the fragment has no activity.
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    override fun onDestroy() {
        // Disposes pending loads and saves, so their toasts and show calls no longer run.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Private, so newInstance is the only code that writes under this key.
         */
        private const val ARGUMENTS = "arguments"

        @JvmStatic
        fun newInstance(arguments: NotificationSettingsArguments) = NotificationSettingsFragment().apply {
            this.arguments = Bundle().apply { putSerializable(ARGUMENTS, arguments) }
        }
    }
}
