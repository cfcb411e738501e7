package com.valrevio.trainingpeaks.core.state;

import io.reactivex.ObservableEmitter;

/**
 * Pushes the states a state machine enters to the subscribers of its observable. A state sent
 * after the subscribers have left is dropped.
 */
public class StateSender<TState> {
    private final ObservableEmitter<TState> emitter;

    public StateSender(final ObservableEmitter<TState> emitter) {
        this.emitter = emitter;
    }

    public void call(final TState state) {
        if (!emitter.isDisposed()) {
            emitter.onNext(state);
        }
    }
}
