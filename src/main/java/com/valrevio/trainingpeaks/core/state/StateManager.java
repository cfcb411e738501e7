package com.valrevio.trainingpeaks.core.state;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.activityfeed.state.ActivityFeedStateController;
import com.valrevio.trainingpeaks.core.arguments.PrivateWorkoutNoteArguments;
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.user.UserStateController;
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateStrengthWorkoutNoteStateController;
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateWorkoutNoteStateController;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.search.state.SearchStateController;
import com.valrevio.trainingpeaks.settings.AppSettings;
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
    private final AppSettings appSettings;
    private final Logger logger;
    private final TpApiService tpApiService;

    private UserStateController userStateController;
    private ActivityFeedStateController activityFeedStateController;

    @Inject
    public StateManager(final RxDataModel rxDataModel, final AppSettings appSettings, final Logger logger,
                        final TpApiService tpApiService) {
        this.rxDataModel = rxDataModel;
        this.appSettings = appSettings;
        this.logger = logger;
        this.tpApiService = tpApiService;
    }

    public synchronized UserStateController getUserStateController() {
        if (userStateController == null) {
            userStateController = new UserStateController(rxDataModel, logger);
        }
        return userStateController;
    }

    public synchronized ActivityFeedStateController getActivityFeedStateController() {
        if (activityFeedStateController == null) {
            activityFeedStateController = new ActivityFeedStateController(rxDataModel, appSettings, logger);
        }
        return activityFeedStateController;
    }

    public PrivateWorkoutNoteStateController getPrivateWorkoutNoteStateController(final PrivateWorkoutNoteArguments arguments) {
        return new PrivateWorkoutNoteStateController(rxDataModel, arguments, logger);
    }

    public SearchStateController getSearchStateController() {
        return new SearchStateController(appSettings, tpApiService, rxDataModel, logger);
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
        if (activityFeedStateController != null) {
            activityFeedStateController.refresh();
        }
    }
}
