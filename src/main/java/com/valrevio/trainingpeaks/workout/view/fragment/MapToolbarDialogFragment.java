/*
 * Shows a dialog of map settings: a choice of four map types and switches for distance markers and
 * zooming in on a selection. It takes a MapOptions from its arguments in onCreate and keeps it as
 * its own working copy. Each listener first writes the user's change into that copy and then tells
 * an optional EventHandler. The view is built once in onCreateView and reused, and onDestroyView
 * detaches it so it can be attached again.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.Button;
import android.widget.Switch;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.workout.detaildata.map.MapOptions;
import com.valrevio.trainingpeaks.workout.detaildata.map.MapType;
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel;

import java.util.EnumMap;

/**
 * A dialog that displays the appropriate map options (MapType, etc.) on top of the Map Options Toolbar View.
 */
public class MapToolbarDialogFragment extends DialogFragment {

    private static final String MAP_OPTIONS_ARG_KEY = "mapOptions";

    private final EnumMap<Channel, ToggleButton> channelToggleButtonMap = new EnumMap<>(Channel.class);

    private View mapOptionsView;
    /**
     * The dialog's working copy, read from the arguments in onCreate; the listeners change it
     * before calling the handler, so it always matches what the controls show.
     */
    private MapOptions mapOptions;

    /**
     * The four map type buttons act as one single-choice group through their selected state,
     * managed by mapTypeCheckedChangeListener.
     */
    private Button normalButton;
    private Button terrainButton;
    private Button satelliteButton;
    private Button hybridButton;

    private EventHandler eventHandler;

    /**
     * The options are stored in the arguments Bundle so they are still there when the fragment is
     * recreated.
     */
    static MapToolbarDialogFragment newInstance(final MapOptions mapOptions) {
        final MapToolbarDialogFragment fragment = new MapToolbarDialogFragment();
        final Bundle args = new Bundle();
        args.putSerializable(MAP_OPTIONS_ARG_KEY, mapOptions);
        fragment.setArguments(args);
        return fragment;
    }

    public MapToolbarDialogFragment() {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This relies on arguments set by newInstance. It is read here so the options are ready
        // before onCreateView builds the controls.
        mapOptions = (MapOptions) getArguments().getSerializable(MAP_OPTIONS_ARG_KEY);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        //Dialogs don't get a title bar
        final Window dialogWindow = getDialog().getWindow();
        // Unlike the graph dialog, this one is always anchored to the top edge.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        // Controls are wired only the first time; later calls return the cached view unchanged.
        if (mapOptionsView == null) {

            mapOptionsView = inflater.inflate(R.layout.fragment_workout_data_map_toolbar, container);

            final View mapTypeButtonGroup = mapOptionsView.findViewById(R.id.map_type_button_group);
            // When map types can't be configured the group is hidden, but its buttons are still
            // wired and show the current type.
            mapTypeButtonGroup.setVisibility(MapType.IS_CONFIGURABLE ? View.VISIBLE : View.GONE);

            normalButton = (Button) mapOptionsView.findViewById(R.id.map_type_normal_toggle_button);
            normalButton.setOnClickListener(mapTypeCheckedChangeListener);
            normalButton.setSelected(mapOptions.getMapType() == MapType.Normal);

            terrainButton = (Button) mapOptionsView.findViewById(R.id.map_type_terrain_toggle_button);
            terrainButton.setOnClickListener(mapTypeCheckedChangeListener);
            terrainButton.setSelected(mapOptions.getMapType() == MapType.Terrain);

            satelliteButton = (Button) mapOptionsView.findViewById(R.id.map_type_satellite_toggle_button);
            satelliteButton.setOnClickListener(mapTypeCheckedChangeListener);
            satelliteButton.setSelected(mapOptions.getMapType() == MapType.Satellite);

            hybridButton = (Button) mapOptionsView.findViewById(R.id.map_type_hybrid_toggle_button);
            hybridButton.setOnClickListener(mapTypeCheckedChangeListener);
            hybridButton.setSelected(mapOptions.getMapType() == MapType.Hybrid);

            final Switch showDistanceMarkersSwitch = mapOptionsView.findViewById(R.id.show_distance_markers_switch);
            showDistanceMarkersSwitch.setChecked(mapOptions.getShowDistanceMarkers());
            // The change is stored in mapOptions first, so the switch state and the working copy
            // agree even when no handler is set.
            showDistanceMarkersSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mapOptions.setShowDistanceMarkers(isChecked);
                if (eventHandler != null) eventHandler.onShowDistanceMarkers(isChecked);
            });

            final Switch zoomOnSelectionSwitch = mapOptionsView.findViewById(R.id.zoom_on_selection_switch);
            zoomOnSelectionSwitch.setChecked(mapOptions.getZoomInOnSelection());
            zoomOnSelectionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mapOptions.setZoomInOnSelection(isChecked);
                if (eventHandler != null) eventHandler.onZoomInOnSelection(isChecked);
            });
        }

        return mapOptionsView;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        if (eventHandler != null) eventHandler.onCancel();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mapOptionsView == null) return;

        final ViewParent parent = mapOptionsView.getParent();
        if (parent == null) return;

        ((ViewGroup) parent).removeView(mapOptionsView);

        //Clear the dismiss message so none is sent once the view is detached
        final Dialog dialog = getDialog();
        if (dialog != null) dialog.setDismissMessage(null);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The same animation style is used every time, whatever the arguments hold.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.MapToolbarAnimation;
    }

    public void setEventHandler(final EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    private final View.OnClickListener mapTypeCheckedChangeListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // Pressing the type that is already selected changes nothing and sends no event.
            if(view.isSelected()) return;

            if (view == normalButton) {
                normalButton.setSelected(true);
                terrainButton.setSelected(false);
                satelliteButton.setSelected(false);
                hybridButton.setSelected(false);
                mapOptions.setMapType(MapType.Normal);
            } else if (view == terrainButton) {
                normalButton.setSelected(false);
                terrainButton.setSelected(true);
                satelliteButton.setSelected(false);
                hybridButton.setSelected(false);
                mapOptions.setMapType(MapType.Terrain);
            } else if (view == satelliteButton) {
                normalButton.setSelected(false);
                terrainButton.setSelected(false);
                satelliteButton.setSelected(true);
                hybridButton.setSelected(false);
                mapOptions.setMapType(MapType.Satellite);
            } else {
                normalButton.setSelected(false);
                terrainButton.setSelected(false);
                satelliteButton.setSelected(false);
                hybridButton.setSelected(true);
                mapOptions.setMapType(MapType.Hybrid);
            }

            // The handler receives the type that was just stored in mapOptions.
            if (eventHandler != null) eventHandler.onMapTypeChanged(mapOptions.getMapType());
        }
    };

    /**
     * All methods are notifications only: the dialog has already updated its own controls and
     * mapOptions when they are called.
     */
    interface EventHandler {
        void onMapTypeChanged(final MapType mapType);

        void onShowDistanceMarkers(final boolean displayDistanceMarkers);

        void onZoomInOnSelection(final boolean zoomInOnSelection);

        void onCancel();
    }
}
