package com.valrevio.trainingpeaks.activityfeed.state

/** A visitor of the feed's states that ignores each state it does not override. */
abstract class ActivityFeedStateChangeHandler : ActivityFeedState.IVisitor {
    override fun onState(state: ActivityFeedState.Loading) = Unit
    override fun onState(state: ActivityFeedState.Loaded) = Unit
}
