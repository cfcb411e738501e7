package com.valrevio.trainingpeaks.rest

/**
 * The state of one API request in flight.
 */
class RequestStatus(val state: State) {
    enum class State {
        Running,
        AwaitingRetry
    }
}
