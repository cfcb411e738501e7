package com.valrevio.trainingpeaks.core.activity;

import com.valrevio.common.core.state.ErrorWithContext;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.state.IState;
import com.valrevio.trainingpeaks.core.state.StateController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Connects a state controller to a screen while it runs: each state is handed to the visitor on
 * the main thread, and the errors of the controller's requests and of its state stream go to the
 * activity's error dialogs.
 */
public class StateControllerEventHandler {
    private final Logger logger;
    private final String source;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public StateControllerEventHandler(final Logger logger, final String source) {
        this.logger = logger;
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public <TState extends IState<TVisitor>, TVisitor> void start(
            final ActivityBase activity,
            final StateController<TState> stateController,
            final TVisitor visitor
    ) {
        disposable.add(stateController.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        state -> state.accept(visitor),
                        error -> {
                            logger.e(error, "State stream failed in %s", source);
                            activity.showErrorDetails(new ErrorWithContext(source, error));
                        }));

        disposable.add(stateController.observeErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity::showErrorDetails));
    }

    /**
     * Leaves the controller; a machine shared with no other screen is torn down.
     */
    public void stop() {
        disposable.clear();
    }
}
