/*
 * Connects the zone set screen to TrainingZonesStateController. The controller is created once in
 * onCreate from the fragment's arguments, started in onStart and stopped in onStop. Its View and
 * Edit states go to show, and its Exit state finishes the activity. The edit, cancel, recalculate
 * and save buttons call the controller. Recalculate and save first push the typed threshold into
 * the current TrainingZoneViewModel, which show rebuilds from each Loaded state.
 */
package com.valrevio.trainingpeaks.zones;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler;
import com.valrevio.trainingpeaks.core.arguments.TrainingZoneArguments;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.zones.state.TrainingZonesState;
import com.valrevio.trainingpeaks.zones.state.TrainingZonesStateChangeHandler;
import com.valrevio.trainingpeaks.zones.state.TrainingZonesStateController;

import javax.inject.Inject;

/**
 * One zone set over TrainingZonesStateController: the threshold and the zones, viewed, or edited
 * (a new threshold, recalculated by the server's zone calculator) and saved to the athlete.
 */
public class TrainingZonesFragment extends FragmentBase {
    @Inject RxDataModel rxDataModel;
    @Inject ILog log;

    /**
     * Created in onCreate rather than onCreateView, so it survives view recreation while the
     * fragment lives.
     */
    private TrainingZonesStateController stateController;
    private StateControllerEventHandler stateControllerEventHandler;
    /**
     * Null until show receives a state; show then replaces it on every state.
     */
    private TrainingZoneViewModel viewModel;
    private ZonesListAdapter zonesListAdapter;
    private TextView title;
    private EditText threshold;
    private View edit;
    private View recalculate;
    private View save;
    private View cancel;

    public static TrainingZonesFragment newInstance(TrainingZoneArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TrainingZonesActivity.ARGUMENTS, arguments);
        TrainingZonesFragment fragment = new TrainingZonesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was not created through newInstance.
        stateController = new TrainingZonesStateController(rxDataModel,
                (TrainingZoneArguments) requireArguments().getSerializable(TrainingZonesActivity.ARGUMENTS), log);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.training_zones_fragment, container, false);
        title = view.findViewById(R.id.training_zones_title);
        threshold = view.findViewById(R.id.training_zones_threshold);
        edit = view.findViewById(R.id.training_zones_edit);
        recalculate = view.findViewById(R.id.training_zones_recalculate);
        save = view.findViewById(R.id.training_zones_save);
        cancel = view.findViewById(R.id.training_zones_cancel);
        zonesListAdapter = new ZonesListAdapter(requireContext(), inflater);
        ((ListView) view.findViewById(R.id.training_zones_list)).setAdapter(zonesListAdapter);

        edit.setOnClickListener(v -> stateController.startEditMode());
        cancel.setOnClickListener(v -> stateController.cancelEditMode());
        // The typed text goes into the zone set before the controller reads it. Text that is not a
        // number leaves the previous threshold, so the controller works with the old value.
        recalculate.setOnClickListener(v -> {
            viewModel.setFormattedThreshold(threshold.getText().toString());
            stateController.recalculateTrainingZones(viewModel);
        });
        save.setOnClickListener(v -> {
            viewModel.setFormattedThreshold(threshold.getText().toString());
            stateController.updateTrainingZones(viewModel);
        });
        // This first pass with no state hides every button, including edit, and disables the
        // threshold field until the controller's first state arrives.
        show(Mode.View, null);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started here and stopped in onStop, so states reach the views only between these two
        // calls.
        stateControllerEventHandler = startStateController(stateController, new TrainingZonesStateChangeHandler() {
            @Override
            public void onState(TrainingZonesState.View state) {
                show(Mode.View, state);
            }

            @Override
            public void onState(TrainingZonesState.Edit state) {
                show(Mode.Edit, state);
            }

            @Override
            public void onState(TrainingZonesState.Exit state) {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onStop() {
        // The handler is stopped before the base class's onStop, so no state arrives while the
        // fragment is stopping.
        stopStateController(stateControllerEventHandler);
        super.onStop();
    }

    private void show(Mode mode, TrainingZonesState.Loaded state) {
        boolean editing = mode == Mode.Edit;
        // Edit shows only in View mode with a state. For example, show(Mode.View, null) hides it,
        // while show(Mode.Edit, s) hides it and shows recalculate, save and cancel.
        edit.setVisibility(state != null && !editing ? View.VISIBLE : View.GONE);
        recalculate.setVisibility(editing ? View.VISIBLE : View.GONE);
        save.setVisibility(editing ? View.VISIBLE : View.GONE);
        cancel.setVisibility(editing ? View.VISIBLE : View.GONE);
        threshold.setEnabled(editing);
        if (state == null) {
            return;
        }
        // A fresh view model for each state, so a recalculated or reloaded zone set replaces the
        // one the buttons wrote into.
        viewModel = new TrainingZoneViewModel(mode, state.getZoneType(), state.getZoneSportType(), state.getWorkoutZone());
        title.setText(getString(state.getZoneType().getZoneName()) + " - " + getString(state.getZoneSportType().getNameResourceId()));
        // With no zone set the field is left empty, because getFormattedThreshold would call
        // getThreshold on null.
        threshold.setText(state.getWorkoutZone() == null ? "" : viewModel.getFormattedThreshold());
        zonesListAdapter.update(viewModel);
    }
}
