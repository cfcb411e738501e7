/*
 * Shows a dialog of graph settings: a smoothing slider, a time or distance axis choice, switches
 * for y-axis labels and zooming in on a selection, and one toggle for each data channel.
 * newInstance puts the starting options, the animation state, the sport type and the distance flag
 * into the fragment's arguments. onCreateView reads them back, builds the view once and caches it.
 * onActivityCreated reads the animation state again to choose the window animation. Each user
 * change is passed to an optional EventHandler. Where a handler method returns a value, that
 * value, not the user's input, decides what the control shows.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.app.Activity;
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
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.dagger.RootEntryPoint;
import dagger.hilt.EntryPoints;
import com.valrevio.trainingpeaks.dagger.ActivityModule;
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphAnimationState;
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphOptions;
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphOptions.TimeDistAxisMode;
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel;

import java.util.EnumMap;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * A dialog that displays the appropriate graph options (Smoothing, etc.) on top of the Graph Options Toolbar View.
 */
public class GraphToolbarDialogFragment extends DialogFragment {

    /**
     * Filled by the Hilt entry point at the start of onCreateView; it only logs warnings when a
     * window, activity, sport type or button is unexpectedly null.
     */
    @Inject Logger logger;

    private static final String GRAPH_OPTIONS_ARG_KEY = "graphOptions";
    private static final String DIALOG_ANIMATION_STATE_ARG_KEY = "animationState";
    private static final String SPORT_TYPE_ARG_KEY = "sportType";
    private static final String HAS_DISTANCE_ARG_KEY = "hasDistance";

    /**
     * Filled only when the view is first built. As an EnumMap it iterates in Channel declaration
     * order, not in the order the buttons are put in.
     */
    private final EnumMap<Channel, ToggleButton> channelToggleButtonMap = new EnumMap<>(Channel.class);

    /**
     * Built once and reused, so a later onCreateView call returns the same view with its listeners
     * and button states as they were left.
     */
    private View graphOptionsView;
    /**
     * The time and distance buttons are kept as fields so the shared click listener can tell which
     * one was pressed and keep exactly one of them selected.
     */
    private Button timeButton;
    private Button distButton;

    /**
     * May be null; every listener checks it, and events raised while it is null are dropped or
     * handled only in the dialog.
     */
    private EventHandler eventHandler;

    /**
     * The values go into the arguments Bundle so they are still there when the system recreates
     * the fragment; onCreateView and onActivityCreated read them back under the same keys.
     */
    static GraphToolbarDialogFragment newInstance(final GraphOptions graphOptions,
            final GraphAnimationState dialogAnimationState, final SportType sportType, final boolean hasDistance) {
        final GraphToolbarDialogFragment fragment = new GraphToolbarDialogFragment();
        final Bundle args = new Bundle();
        args.putSerializable(GRAPH_OPTIONS_ARG_KEY, graphOptions);
        args.putSerializable(DIALOG_ANIMATION_STATE_ARG_KEY, dialogAnimationState);
        args.putSerializable(SPORT_TYPE_ARG_KEY, sportType);
        args.putBoolean(HAS_DISTANCE_ARG_KEY, hasDistance);
        fragment.setArguments(args);
        return fragment;
    }

    public GraphToolbarDialogFragment() {}

    @Override
    public View onCreateView(@Nonnull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Injection has to come first because the logger is used by the warning branches further
        // down in this method.
        EntryPoints.get(getActivity().getApplication(), RootEntryPoint.class).getActivityComponent(new ActivityModule(getActivity())).inject(this);

        final Bundle arguments = getArguments();
        Objects.requireNonNull(arguments);
        final GraphOptions graphOptions = (GraphOptions) arguments.getSerializable(GRAPH_OPTIONS_ARG_KEY);
        final GraphAnimationState animationState = (GraphAnimationState) arguments.getSerializable(DIALOG_ANIMATION_STATE_ARG_KEY);
        final SportType sportType = (SportType) arguments.getSerializable(SPORT_TYPE_ARG_KEY);
        // If the flag is missing it defaults to true, so the time or distance button group is
        // shown.
        final boolean hasDistance = arguments.getBoolean(HAS_DISTANCE_ARG_KEY, true);

        //Dialogs don't get a title bar
        final Window dialogWindow = getDialog().getWindow();
        if(dialogWindow != null) {
            dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
            // AnimateFromBottom anchors the dialog to the bottom edge; any other state, null
            // included, anchors it to the top. This matches the animation chosen in
            // onActivityCreated.
            final int animationGravity = animationState == GraphAnimationState.AnimateFromBottom ? Gravity.BOTTOM : Gravity.TOP;
            dialogWindow.setGravity(animationGravity | Gravity.CENTER_HORIZONTAL);
        } else {
            logger.w(new IllegalStateException("Window unexpectedly null in GraphToolbarDialogFragment.onCreateView()." +
                    "  Recovering by skipping window customizations."));
        }

        // Controls are looked up and wired only on this first pass; later calls skip the whole
        // block.
        if (graphOptionsView == null) {
            graphOptionsView = inflater.inflate(R.layout.fragment_workout_data_graph_toolbar, container);

            // With no options the bare layout is returned without listeners. Because
            // graphOptionsView is now set, later calls never wire it either.
            if (graphOptions == null) return graphOptionsView;

            final SeekBar smoothingSeekBar = (SeekBar) graphOptionsView.findViewById(R.id.smoothing_seek_bar);

            smoothingSeekBar.setProgress(graphOptions.getSmoothing());
            // The listener reports smoothing only when the drag ends, not on each progress step.
            smoothingSeekBar.setOnSeekBarChangeListener(onSmoothingSeekBarChangeListener);

            timeButton = (Button) graphOptionsView.findViewById(R.id.time_toggle_button);

            timeButton.setOnClickListener(toggleTimeDistanceCheckedChangeListener);
            timeButton.setSelected(graphOptions.getTimeDistAxisMode() == TimeDistAxisMode.Time);

            distButton = (Button) graphOptionsView.findViewById(R.id.distance_toggle_button);

            distButton.setOnClickListener(toggleTimeDistanceCheckedChangeListener);
            distButton.setSelected(graphOptions.getTimeDistAxisMode() == TimeDistAxisMode.Distance);

            final Switch yAxisLabelSwitch = (Switch) graphOptionsView.findViewById(R.id.y_axis_label_switch);

            yAxisLabelSwitch.setChecked(graphOptions.getDisplayYAxisLabels());
            // The handler returns the state to show, so it can refuse a change by returning the
            // opposite value; with no handler the switch keeps whatever the user set.
            yAxisLabelSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (eventHandler != null) {
                    yAxisLabelSwitch.setChecked(eventHandler.onDisplayYAxisLabels(isChecked));
                }
            });

            final Switch zoomInOnSelectionSwitch = graphOptionsView.findViewById(R.id.zoom_selection_label_switch);

            zoomInOnSelectionSwitch.setChecked(graphOptions.getZoomInOnSelection());
            zoomInOnSelectionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (eventHandler != null) {
                    eventHandler.onZoomInOnSelection(isChecked);
                }
            });

            // Speed is added last and on its own because its label depends on the sport type.
            channelToggleButtonMap.put(Channel.Elevation, (ToggleButton) graphOptionsView.findViewById(R.id.elevation_channel_button));
            channelToggleButtonMap.put(Channel.Temperature, (ToggleButton) graphOptionsView.findViewById(R.id.temperature_channel_button));
            channelToggleButtonMap.put(Channel.Torque, (ToggleButton) graphOptionsView.findViewById(R.id.torque_channel_button));
            channelToggleButtonMap.put(Channel.Cadence, (ToggleButton) graphOptionsView.findViewById(R.id.cadence_channel_button));
            channelToggleButtonMap.put(Channel.HeartRate, (ToggleButton) graphOptionsView.findViewById(R.id.heart_rate_channel_button));
            channelToggleButtonMap.put(Channel.PowerRight, (ToggleButton) graphOptionsView.findViewById(R.id.power_right_channel_button));
            channelToggleButtonMap.put(Channel.Power, (ToggleButton) graphOptionsView.findViewById(R.id.power_channel_button));

            final Activity activity = getActivity();
            final ToggleButton speedToggleButton = (ToggleButton) graphOptionsView.findViewById(R.id.speed_channel_button);
            if (activity != null && sportType != null) {
                // For a pace sport both the on and off labels read the pace string; for any other
                // sport both read the speed string.
                final int speedPaceTextId = sportType.isPaceSport() ? R.string.pace : R.string.speed;
                speedToggleButton.setTextOff(activity.getString(speedPaceTextId));
                speedToggleButton.setTextOn(activity.getString(speedPaceTextId));
            } else {
                logger.w(new IllegalStateException("Activity '" + activity + "' or SportType '" + sportType + "' unexpectedly null in GraphToolbarDialogFragment.onCreateView()." +
                        "  Recovering by skipping speedToggleButton customizations."));
            }
            channelToggleButtonMap.put(Channel.Speed, speedToggleButton);

            // Channels that the options say are absent are hidden. Present channels take their
            // displayed state and a listener.
            for (final Channel channel : channelToggleButtonMap.keySet()) {
                final ToggleButton channelButton = channelToggleButtonMap.get(channel);
                if (channelButton != null) {
                    if (!graphOptions.hasChannel(channel)) {
                        channelButton.setVisibility(View.GONE);
                    } else {
                        channelButton.setVisibility(View.VISIBLE);
                        channelButton.setChecked(graphOptions.isChannelDisplayed(channel));
                        channelButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            if (eventHandler != null) {
                                // As with the y-axis switch, the button shows the state the
                                // handler returns. For example, a press to turn Power on that the
                                // handler answers with false leaves the button off.
                                channelButton.setChecked(eventHandler.onChannelVisibilityChanged(channel, isChecked));
                            }
                        });
                    }
                } else {
                    logger.w(new IllegalStateException("ToggleButton 'channelToggleButton' unexpectedly null in GraphToolbarDialogFragment.onCreateView()." +
                            "  Recovering by skipping channelToggleButton customizations."));
                }
            }
            // Without distance data only time makes sense, so the whole time or distance group is
            // hidden.
            graphOptionsView.findViewById(R.id.time_distance_button_group).setVisibility(hasDistance ? View.VISIBLE : View.GONE);
        }

        return graphOptionsView;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        if (eventHandler != null) {
            eventHandler.onCancel();
        }
    }

    @Override
    public void onSaveInstanceState(@Nonnull final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (graphOptionsView == null) return;

        final ViewParent parent = graphOptionsView.getParent();
        if (parent == null) return;

        ((ViewGroup) parent).removeView(graphOptionsView);

        //Clear the dismiss message so none is sent once the view is detached
        final Dialog dialog = getDialog();
        if (dialog != null) dialog.setDismissMessage(null);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            final GraphAnimationState animationState = (GraphAnimationState) arguments.getSerializable(DIALOG_ANIMATION_STATE_ARG_KEY);
            final int animationStyle = animationState == GraphAnimationState.AnimateFromBottom ? R.style.GraphToolbarAnimation : R.style.MapToolbarAnimation;
            final Window window = getDialog().getWindow();
            if (window != null) {
                window.getAttributes().windowAnimations = animationStyle;
            } else {
                logger.w(new IllegalStateException("Window unexpectedly null in GraphToolbarDialogFragment.onActivityCreated()." +
                        "  Recovering by skipping animation and window customizations."));
            }
        } else {
            logger.w(new IllegalStateException("Arguments Bundle unexpectedly null in GraphToolbarDialogFragment.onActivityCreated()." +
                    "  Recovering by skipping animation and window customizations."));
        }
    }

    /**
     * Can be called before or after the dialog is shown; until then events are not reported.
     */
    public void setEventHandler(final EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    private final SeekBar.OnSeekBarChangeListener onSmoothingSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {}

        @Override
        public void onStartTrackingTouch(final SeekBar seekBar) {}

        // Reporting only when tracking stops sends one smoothing value per drag.
        @Override
        public void onStopTrackingTouch(final SeekBar seekBar) {
            if (eventHandler != null) eventHandler.onSmoothingChanged(seekBar.getProgress());
        }
    };

    private final View.OnClickListener toggleTimeDistanceCheckedChangeListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // Pressing the button that is already selected does nothing, so the handler is not
            // called again for the current mode.
            if(view.isSelected()) return;

            // Without a handler the requested mode is applied directly. With a handler, the mode
            // it returns picks the selected button; for example, pressing Distance and getting
            // Time back leaves Time selected.
            TimeDistAxisMode timeDistAxisMode = view == timeButton ? TimeDistAxisMode.Time : TimeDistAxisMode.Distance;
            if (eventHandler != null) {
                timeDistAxisMode = eventHandler.onTimeDistanceAxisModeChanged(view == timeButton ? TimeDistAxisMode.Time : TimeDistAxisMode.Distance);
            }
            if (timeDistAxisMode == TimeDistAxisMode.Time) {
                timeButton.setSelected(true);
                distButton.setSelected(false);
            } else {
                distButton.setSelected(true);
                timeButton.setSelected(false);
            }
        }
    };

    /**
     * For the boolean and mode methods, the return value is the state the dialog then shows; the
     * void methods only receive notice.
     */
    interface EventHandler {
        void onSmoothingChanged(final int smoothingValue);

        boolean onDisplayYAxisLabels(final boolean isChecked);

        void onZoomInOnSelection(final boolean isChecked);

        TimeDistAxisMode onTimeDistanceAxisModeChanged(final GraphOptions.TimeDistAxisMode isChecked);

        boolean onChannelVisibilityChanged(final Channel channel, final boolean isChecked);

        void onCancel();
    }
}
