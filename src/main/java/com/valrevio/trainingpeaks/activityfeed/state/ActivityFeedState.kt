/*
 * The states of the activity feed: loading (with why), and loaded with the user, the athlete
 * shown, the days of the shown week with their items and the selected date.
 */
package com.valrevio.trainingpeaks.activityfeed.state

import com.valrevio.trainingpeaks.core.model.DayCalendarItems
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.trainingpeaks.core.rxdatamodel.AthleteGoalListFeedItemsResult
import com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability.AthleteAvailabilityFeedItemsResult
import org.joda.time.LocalDate

class ActivityFeedState {
    interface IState : com.valrevio.trainingpeaks.core.state.IState<IVisitor>

    class Loading(val loadType: LoadType?) : IState {
        override fun accept(visitor: IVisitor) = visitor.onState(this)
    }

    class Loaded(
        val user: User,
        val athlete: Athlete,
        val dayCalendarItems: List<DayCalendarItems>,
        val selectedDate: LocalDate,
        val athleteAvailabilityFeedItemsResult: AthleteAvailabilityFeedItemsResult?,
        val athleteGoalListFeedItemsResult: AthleteGoalListFeedItemsResult?
    ) : IState {
        override fun accept(visitor: IVisitor) = visitor.onState(this)
    }

    interface IVisitor {
        fun onState(state: Loading)
        fun onState(state: Loaded)
    }
}
