package com.valrevio.trainingpeaks.core.state;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.arguments.PrivateWorkoutNoteArguments;
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.user.UserStateController;
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateStrengthWorkoutNoteStateController;
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateWorkoutNoteStateController;
import com.valrevio.trainingpeaks.workout.state.WorkoutItemStateController;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands the screens their state controllers. The user controller is shared by every screen;
 * controllers of a single item are built anew for each request.
 */
@Singleton
public class StateManager {
    private final RxDataModel rxDataModel;
    private final Logger logger;

    private UserStateController userStateController;

    @Inject
    public StateManager(final RxDataModel rxDataModel, final Logger logger) {
        this.rxDataModel = rxDataModel;
        this.logger = logger;
    }

    public synchronized UserStateController getUserStateController() {
        if (userStateController == null) {
            userStateController = new UserStateController(rxDataModel, logger);
        }
        return userStateController;
    }

    public PrivateWorkoutNoteStateController getPrivateWorkoutNoteStateController(final PrivateWorkoutNoteArguments arguments) {
        return new PrivateWorkoutNoteStateController(rxDataModel, arguments, logger);
    }

    public WorkoutItemStateController getWorkoutItemStateController(final WorkoutItemArguments arguments) {
        return new WorkoutItemStateController(rxDataModel, arguments, logger);
    }

    public PrivateStrengthWorkoutNoteStateController getPrivateStrengthWorkoutNoteStateController(final PrivateWorkoutNoteArguments arguments) {
        return new PrivateStrengthWorkoutNoteStateController(rxDataModel, arguments, logger);
    }

    /**
     * Makes the shared controllers load their data again, after the data model has refreshed.
     */
    public synchronized void refresh() {
        if (userStateController != null) {
            userStateController.refresh();
        }
    }
}
