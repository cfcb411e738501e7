/*
 * Builds one list preference for the server type. It is backed by the AppSettings preferences
 * file, so the preference framework writes the chosen name under KEY_SERVER_TYPE there. The
 * entries and stored values are both ServerType names. A change also hands the chosen type's
 * environment to ServerEnvironmentRepository on an IO coroutine.
 */
package com.valrevio.trainingpeaks.settings.fragment

import android.os.Bundle
import android.preference.ListPreference

import com.valrevio.common.core.model.ServerType
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.fragment.PreferenceFragmentBase
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.settings.AppSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * The app's own settings. The server type is the preference AppSettings keeps (its preferences
 * file and key); choosing one also points the app's API clients at that server, as the sign-in
 * screens' environment selector does.
 */
class ApplicationPreferenceFragment : PreferenceFragmentBase() {

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var serverEnvironmentRepository: ServerEnvironmentRepository

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the preference is created and added, so the list reads and writes
        // AppSettings' file rather than the default one.
        preferenceManager.sharedPreferencesName = AppSettings.PREFS_NAME
        val screen = preferenceManager.createPreferenceScreen(activity)

        val serverType = ListPreference(activity)
        serverType.key = AppSettings.KEY_SERVER_TYPE
        serverType.setTitle(R.string.settings_server_type)
        serverType.setDialogTitle(R.string.settings_server_type)
        // The shown labels and the stored values are the same enum names, so the stored string
        // always parses back with ServerType.valueOf.
        serverType.entries = ServerType.values().map { it.name }.toTypedArray()
        serverType.entryValues = ServerType.values().map { it.name }.toTypedArray()
        // Applies only while the key has no stored value.
        serverType.setDefaultValue(ServerType.Live.name)
        // The starting selection and summary come from AppSettings' current server type rather
        // than from the raw stored string.
        serverType.value = appSettings.serverType.name
        serverType.summary = appSettings.serverType.name
        serverType.setOnPreferenceChangeListener { preference, newValue ->
            val chosen = ServerType.valueOf(newValue as String)
            preference.summary = chosen.name
            // This scope is not tied to the fragment, so the environment update keeps running
            // after the screen closes, and the listener returns before it finishes.
            CoroutineScope(Dispatchers.IO).launch {
                serverEnvironmentRepository.updateEnvironment(chosen.environment)
            }
            // Returning true lets the framework store the new name under KEY_SERVER_TYPE.
            true
        }
        screen.addPreference(serverType)
        preferenceScreen = screen
    }
}
