/*
 * Shows a title-less dialog whose data-bound layout gets a view model holding the athlete id, the
 * default start time and an event handler. newInstance stores AddItemArguments in the fragment's
 * arguments, and onCreateDialog reads them back, so the fragment must be built through
 * newInstance. The handler, created in the constructor, opens either the workout editor, after
 * which it dismisses the dialog, or the workout library. Both screens are stamped with the current
 * time.
 */
package com.valrevio.trainingpeaks.additem;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.Window;

import com.valrevio.trainingpeaks.core.arguments.AddItemArguments;
import com.valrevio.trainingpeaks.core.arguments.ExerciseLibrariesArguments;
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments;
import com.valrevio.trainingpeaks.databinding.AddWorkoutDialogLayoutBinding;
import com.valrevio.trainingpeaks.exerciselibrary.ExerciseLibrariesActivity;
import com.valrevio.trainingpeaks.main.viewmodel.AddWorkoutDialogViewModel;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity;

import org.joda.time.LocalDateTime;

public class AddWorkoutDialogFragment extends DialogFragment {
    /**
     * The handler is created once per instance. Its methods call getActivity, getContext and
     * getDialog, so they only work while the fragment is attached and its dialog exists.
     */
    private AddWorkoutDialogHandler eventHandler;

    public AddWorkoutDialogFragment() {
        eventHandler = new AddWorkoutDialogHandler() {
            @Override
            public void addWorkout(int athleteId, SportType sportType) {
                Bundle bundle = new Bundle();
                // The start time is LocalDateTime.now() at the moment of the click, not the
                // default start time from the arguments.
                bundle.putSerializable(
                        "workoutItemArguments",
                        WorkoutItemArguments.createForAddWorkout(
                                athleteId,
                                sportType,
                                LocalDateTime.now()));
                Intent intent = new Intent(getActivity(), WorkoutItemActivity.class);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);

                getDialog().dismiss();
            }

            @Override
            public void addFromLibrary(int athleteId) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(
                        "exerciseLibraryArguments",
                        ExerciseLibrariesArguments.create(athleteId, LocalDateTime.now()));
                // Unlike addWorkout, the dialog stays open after the library screen is started.
                Intent intent = new Intent(getContext(), ExerciseLibrariesActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }

            @Override
            public void dismissDialog() {
                getDialog().dismiss();
            }
        };
    }

    /**
     * Passing the arguments through setArguments lets them survive the framework recreating the
     * fragment with its no-argument constructor.
     */
    public static AddWorkoutDialogFragment newInstance(AddItemArguments addItemArguments) {
        AddWorkoutDialogFragment dialogFragment = new AddWorkoutDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addItemArguments", addItemArguments);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // requestFeature must run before setContentView, or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // If the fragment was not built by newInstance, this lookup returns null and the next line
        // throws NullPointerException.
        AddItemArguments addItemArguments = (AddItemArguments) getArguments().getSerializable("addItemArguments");
        AddWorkoutDialogViewModel addWorkoutDialogViewModel = new AddWorkoutDialogViewModel(addItemArguments.getAthleteId(), eventHandler, addItemArguments.getDefaultStartTime());

        // The binding is inflated without a parent, and its root becomes the dialog's whole
        // content.
        AddWorkoutDialogLayoutBinding binding = AddWorkoutDialogLayoutBinding.inflate(getActivity().getLayoutInflater());
        binding.setViewModel(addWorkoutDialogViewModel);
        dialog.setContentView(binding.getRoot());

        return dialog;

    }

    /**
     * Methods that can be called in response to events in the fragment.
     */
    public interface AddWorkoutDialogHandler {
        /**
         * Receives the athlete and the chosen sport; the implementation here opens the workout
         * editor and then dismisses the dialog.
         */
        void addWorkout(int athleteId, SportType sportType);
        void addFromLibrary(int athleteId);
        void dismissDialog();
    }
}
