package com.valrevio.trainingpeaks.prs.state

/** Visitor of the trophy case's states; each onState does nothing until a screen overrides it. */
abstract class TrophyCaseStateChangeHandler {
    open fun onState(state: TrophyCaseState.Loading) {}

    open fun onState(state: TrophyCaseState.Loaded) {}
}
