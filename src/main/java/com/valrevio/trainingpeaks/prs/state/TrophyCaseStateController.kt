/*
 * Keeps one stream of trophy case states, fed by a subject of requested keys; each new request
 * restarts load and drops the previous load's stream. load reads the current user, picks the
 * athlete, fetches that athlete's configuration, and then either emits a Loaded with no records or
 * follows the data model's records for the key. refreshPersonalRecords reuses the athlete id
 * remembered by the latest load. Before any load has resolved an athlete, a refresh is sent
 * through the subject as a new request instead.
 */
package com.valrevio.trainingpeaks.prs.state

import com.valrevio.common.core.util.logging.Logger
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.state.StateController
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey
import com.valrevio.trainingpeaks.prs.model.SportTimeClassKey
import com.valrevio.trainingpeaks.prs.model.SportTimeKey
import com.valrevio.trainingpeaks.prs.model.TrophyCaseConfiguration
import com.valrevio.trainingpeaks.settings.AppSettings
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTimeZone
import java.util.Optional

/**
 * Loads the current athlete's trophy case: the configuration, then the records of the asked key,
 * or of the configuration's first sport, time frame, class and record type before one is asked.
 * Loading comes before each load; the records follow the data model's updates of that key. A
 * failed load ends the states with its error, which the screen shows.
 */
class TrophyCaseStateController(
    private val rxDataModel: RxDataModel,
    private val appSettings: AppSettings,
    logger: Logger,
) : StateController<TrophyCaseState>(logger) {

    /**
     * Starts with an empty request, so the controller loads at once using the configuration's
     * first key. Optional wraps the nullable key because the RxJava subject cannot carry null.
     */
    private val requestedKeys = BehaviorSubject.createDefault(Optional.empty<PersonalRecordsKey>())
    /**
     * Set by each load once the athlete is resolved; it stays null until then.
     */
    private var athleteId: Int? = null

    init {
        // switchMap disposes the previous key's load when a new key arrives, so only the latest
        // key's states reach the screen. share lets several subscribers use one upstream
        // subscription.
        start(requestedKeys.switchMap { load(it.orElse(null)) }.share())
    }

    /**
     * Emits a new key, which restarts the load from Loading.
     */
    fun getPersonalRecords(key: PersonalRecordsKey) = requestedKeys.onNext(Optional.of(key))

    fun refreshPersonalRecords(key: PersonalRecordsKey?) {
        val athleteId = athleteId
        // A refresh becomes a new request when there is no key or no athlete has been resolved
        // yet. A null key then falls back to the configuration's first key.
        if (key == null || athleteId == null) {
            requestedKeys.onNext(Optional.ofNullable(key))
        } else {
            // Otherwise it submits a refresh of that athlete's key under the request name
            // "refreshTrophyCase", with the device's default time zone id. The state stream is not
            // restarted.
            submitRequest("refreshTrophyCase", rxDataModel.refreshTrophyCaseData(athleteId, key, DateTimeZone.getDefault().id))
        }
    }

    /**
     * firstOrError takes only the current user, so a later user change does not restart this load.
     * Example: if no athlete matches appSettings.currentAthleteId, the user's first athlete is
     * used. With no athletes at all, first() throws, and the stream ends with that error.
     */
    private fun load(requested: PersonalRecordsKey?): Observable<TrophyCaseState> =
        rxDataModel.user.firstOrError().flatMapObservable { user ->
            val athlete = user.getAthlete(appSettings.currentAthleteId) ?: user.athletes.first()
            // Recorded before the configuration arrives, so refreshes can target this athlete.
            athleteId = athlete.athleteId
            rxDataModel.getTrophyCaseConfig(athlete.athleteId).flatMapObservable { configuration ->
                val key = requested ?: firstKey(configuration)
                // A requested key wins over the configuration's first key. Null here means nothing
                // was asked and the configuration has no complete sport, time frame, class and
                // record type path.
                if (key == null) {
                    Observable.just<TrophyCaseState>(TrophyCaseState.Loaded(user, athlete, null, emptyList(), configuration))
                } else {
                    // The same default time zone id is passed here as in refreshPersonalRecords.
                    rxDataModel.observeTrophyCaseData(athlete.athleteId, key, DateTimeZone.getDefault().id)
                        .map<TrophyCaseState> { TrophyCaseState.Loaded(user, athlete, key, it, configuration) }
                }
            }
        }.startWith(TrophyCaseState.Loading)

    /**
     * Walks sportTypes, then that sport's time frames, then the classes of the sport and frame,
     * then the record types of all three, taking the first entry of each set. Any missing map
     * entry or empty set returns null. Which entry counts as first depends on each set's iteration
     * order.
     */
    private fun firstKey(configuration: TrophyCaseConfiguration): PersonalRecordsKey? {
        val sportType = configuration.sportTypes.firstOrNull() ?: return null
        val timeFrame = configuration.timeFrameMap[sportType]?.firstOrNull() ?: return null
        val classType = configuration.classTypeMap[SportTimeKey(sportType, timeFrame)]?.firstOrNull() ?: return null
        val recordType = configuration.recordTypeMap[SportTimeClassKey(sportType, timeFrame, classType)]?.firstOrNull()
            ?: return null
        return PersonalRecordsKey(sportType, timeFrame, classType, recordType)
    }
}
