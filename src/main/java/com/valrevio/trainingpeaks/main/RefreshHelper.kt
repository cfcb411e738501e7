/*
 * Refreshes data only while online. doRefresh and refreshWorkout fire and forget, while
 * refreshWorkoutAsync returns its Single to the caller.
 */
package com.valrevio.trainingpeaks.main

import com.valrevio.common.core.util.logging.Logger
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.state.StateManager
import com.valrevio.trainingpeaks.core.util.NetworkUtil

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefreshHelper @Inject constructor(
    private val rxDataModel: RxDataModel,
    private val stateManager: StateManager,
    private val networkUtil: NetworkUtil,
    private val logger: Logger) {

    fun doRefresh(source: String?) {
        // Offline calls do nothing at all. Online, the data model refreshes before the state
        // manager.
        if (networkUtil.isOnline) {
            rxDataModel.refresh(source)
            stateManager.refresh()
        }
    }

    fun refreshWorkout(athleteId: Int, workoutId: Long) {
        if (networkUtil.isOnline) {
            val single = rxDataModel.refreshWorkout(athleteId, workoutId)
            // The state manager refreshes only after the workout arrives. Errors are logged as
            // warnings, with an empty message when the error is null.
            single.subscribe(
                    Consumer { workout -> stateManager.refresh() },
                    Consumer { error -> logger.w(error?.toString() ?: "") }
            )
        }
    }

    fun refreshWorkoutAsync(athleteId : Int, workoutId: Long): Single<Workout> =
        if (networkUtil.isOnline)
            rxDataModel.refreshWorkout(athleteId, workoutId)
        else
            Single.fromObservable(Observable.empty())

}
