/*
 * Two states the trophy case controller emits. Each one dispatches itself through accept to the
 * matching overload of a TrophyCaseStateChangeHandler.
 */
package com.valrevio.trainingpeaks.prs.state

import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.trainingpeaks.core.state.IState
import com.valrevio.trainingpeaks.prs.model.PersonalRecord
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey
import com.valrevio.trainingpeaks.prs.model.TrophyCaseConfiguration

/** The trophy case's states: loading, or the athlete's records for a key (none when the configuration offers no key). */
sealed class TrophyCaseState : IState<TrophyCaseStateChangeHandler> {

    /**
     * A single shared instance that carries no data and is emitted at the start of every load.
     */
    object Loading : TrophyCaseState() {
        override fun accept(visitor: TrophyCaseStateChangeHandler) = visitor.onState(this)
    }

    /**
     * When no key was asked and the configuration yields none, personalRecordsKey is null and
     * personalRecords is empty; trophyCaseConfiguration may also be null.
     */
    class Loaded(
        val user: User,
        val athlete: Athlete,
        val personalRecordsKey: PersonalRecordsKey?,
        val personalRecords: List<PersonalRecord>,
        val trophyCaseConfiguration: TrophyCaseConfiguration?,
    ) : TrophyCaseState() {
        /**
         * Calls the Loaded overload, so a handler tells the states apart by overload rather than
         * by type checks.
         */
        override fun accept(visitor: TrophyCaseStateChangeHandler) = visitor.onState(this)
    }
}
