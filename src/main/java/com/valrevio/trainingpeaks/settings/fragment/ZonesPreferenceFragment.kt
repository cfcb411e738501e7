/*
 * Loads the athlete named by the settings arguments, with its settings, and lists one row per zone
 * set: heart rate first, then power, then speed/pace. Each row is titled by zone type and sport.
 * Tapping a row starts TrainingZonesActivity with arguments for viewing that athlete's zones of
 * that type and sport. The load is held in a CompositeDisposable that onDestroy clears.
 */
package com.valrevio.trainingpeaks.settings.fragment

import android.content.Intent
import android.os.Bundle
import android.preference.Preference
import android.widget.Toast

import com.valrevio.common.models.data.zone.ZoneType
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.arguments.TrainingZoneArguments
import com.valrevio.trainingpeaks.core.fragment.PreferenceFragmentBase
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.trainingpeaks.core.model.user.WorkoutZone
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.util.rx.TpSchedulers
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.settings.activity.SettingsActivity
import com.valrevio.trainingpeaks.zones.TrainingZonesActivity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The athlete's zone sets, heart rate, power and speed/pace, one per sport; each opens the zone
 * screen, where it is viewed and edited.
 */
class ZonesPreferenceFragment : PreferenceFragmentBase() {

    @Inject
    lateinit var rxDataModel: RxDataModel

    private val disposables = CompositeDisposable()

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceScreen = preferenceManager.createPreferenceScreen(activity)
        // The athlete id comes from the Bundle that SettingsActivity gives every header. Each
        // athlete the stream delivers rebuilds the screen through show.
        disposables.add(rxDataModel.getAthleteWithSettingsAndEquipment(SettingsActivity.arguments(arguments).athleteId)
            .observeOn(TpSchedulers.uiThreadScheduler())
            .subscribe({ show(it) }, { toast(R.string.server_error) }))
    }

    private fun show(athlete: Athlete) {
        val screen = preferenceScreen
        // Clears the old rows first, so a repeated delivery does not duplicate them.
        screen.removeAll()
        // An athlete without settings leaves the screen empty, with no message.
        val settings = athlete.settings ?: return
        // Rows keep the order of the lists, grouped by type. For example, two heart-rate sets and
        // one power set give three rows, the two heart-rate rows first.
        settings.heartRateZones.forEach { screen.addPreference(zones(athlete, ZoneType.HeartRate, it)) }
        settings.powerZones.forEach { screen.addPreference(zones(athlete, ZoneType.Power, it)) }
        settings.speedZones.forEach { screen.addPreference(zones(athlete, ZoneType.SpeedPace, it)) }
    }

    private fun zones(athlete: Athlete, zoneType: ZoneType, zone: WorkoutZone) = Preference(activity).apply {
        // The title joins two string resources with " - ": the zone type's name, then the sport's
        // name.
        title = "${getString(zoneType.zoneName)} - ${getString(zone.zoneSportType.nameResourceId)}"
        setOnPreferenceClickListener {
            // The athlete id, zone type and sport are taken when the row is built, so a tap always
            // opens the set that row shows.
            startActivity(Intent(activity, TrainingZonesActivity::class.java).putExtra(TrainingZonesActivity.ARGUMENTS,
                TrainingZoneArguments.createForViewExistingTrainingZones(athlete.athleteId, zoneType, zone.zoneSportType)))
            // Returning true marks the click as handled.
            true
        }
    }

    private fun toast(message: Int) {
        // Skipped once the fragment has no activity.
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    override fun onDestroy() {
        // Stops the pending load so show is not called on a destroyed fragment.
        disposables.clear()
        super.onDestroy()
    }
}
