package com.valrevio.trainingpeaks.core.state;

import com.valrevio.common.core.state.ErrorWithContext;
import com.valrevio.common.core.util.logging.Logger;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the screens' state controllers. A subclass builds its state observable and hands it to
 * start; the screen's StateControllerEventHandler subscribes to it and to the errors of the
 * requests the subclass submits.
 */
public abstract class StateController<TState> {
    protected final Logger logger;

    private Observable<TState> stateObservable = Observable.empty();

    /**
     * Keeps no history: an error raised while no screen listens is only logged.
     */
    private final PublishSubject<ErrorWithContext> requestErrors = PublishSubject.create();

    protected StateController(final Logger logger) {
        this.logger = logger;
    }

    protected void start(final Observable<TState> stateObservable) {
        this.stateObservable = stateObservable;
    }

    public Observable<TState> observeState() {
        return stateObservable;
    }

    public Observable<ErrorWithContext> observeErrors() {
        return requestErrors.hide();
    }

    /**
     * Runs the request at once. Its result reaches the state machine through the request's own
     * doOn callbacks; a failure is logged and sent to observeErrors under the request's name.
     */
    protected void submitRequest(final String name, final Completable request) {
        request.subscribe(() -> logger.d("Request completed: %s", name), error -> onRequestError(name, error));
    }

    protected <T> void submitRequest(final String name, final Single<T> request) {
        request.subscribe(result -> logger.d("Request completed: %s", name), error -> onRequestError(name, error));
    }

    private void onRequestError(final String name, final Throwable error) {
        logger.e(error, "Request failed: %s", name);
        requestErrors.onNext(new ErrorWithContext(name, error));
    }
}
