package com.valrevio.trainingpeaks.core.rxdatamodel;

import com.valrevio.trainingpeaks.workout.model.Workout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Saves a workout that a dialog edited once the dialog is dismissed, and reports the saved
 * workout or the error on the main thread.
 */
public class DialogDismissCallbackHandler {
    private final RxDataModel rxDataModel;

    @Inject
    public DialogDismissCallbackHandler(final RxDataModel rxDataModel) {
        this.rxDataModel = rxDataModel;
    }

    public Disposable updateWorkout(final Workout workout,
                                    final Consumer<Workout> onSuccess,
                                    final Consumer<Throwable> onError) {
        return rxDataModel.updateWorkout(workout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
