/*
 * Draws a workout's sampled channels on a chart and keeps the chart in step with the options
 * toolbar and with the user's touch. setDetailData and onCreateView can arrive in either order,
 * and whichever finds both the data and the surface calls draw. draw rebuilds one adapter and one
 * series per shown channel, along with the axes. Each toolbar event replaces graphOptions with a
 * new object built by options(), then redraws, re-smooths the adapters in place, or only resets
 * the visible x range. Touches and selections turn an x position into text by asking every drawn
 * adapter for its sample there.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvevio.charting.visuals.SciChartSurface;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.charts.fonts.AntiAliasedFontStyleBuilder;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationMillisFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.dagger.WorkoutComponent;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.DurationDistanceAxes;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.DurationDistanceAxesFactory;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.WorkoutDataAdapter;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.WorkoutDataAdapterFactory;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.WorkoutDataGraphSample;
import com.valrevio.trainingpeaks.workout.detaildata.SampleRange;
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphAnimationState;
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphOptions;
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphOptions.TimeDistAxisMode;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel;
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;
import com.valrevio.trainingpeaks.workout.viewmodel.datagraph.ValuesAnnotationViewModelFactory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The data graph: one series per recorded channel of the workout's detail data over time or
 * distance, with the graph options (smoothing, axis, channels) and the values at a touched
 * position. WorkoutDataFragment hands it the data and the picked range.
 */
public class WorkoutDataGraphFragment extends WorkoutFragment implements GraphToolbarDialogFragment.EventHandler {
    /**
     * Tag under which the options dialog is shown in the child fragment manager.
     */
    private static final String TOOLBAR_TAG = "graphToolbar";
    /**
     * Goes only into the options built on the first setDetailData call; the adapters get
     * chosenSmoothing, which stays null until the user picks a value.
     */
    private static final int DEFAULT_SMOOTHING = 50;

    @Inject @ForActivity Context context;
    @Inject WorkoutFormatterFactory workoutFormatterFactory;
    @Inject DurationMillisFormatter durationFormatter;
    @Inject WorkoutDataAdapterFactory workoutDataAdapterFactory;
    @Inject DurationDistanceAxesFactory durationDistanceAxesFactory;
    @Inject AppSettings appSettings;
    @Inject WorkoutViewModel viewModel;
    @Inject ValuesAnnotationViewModelFactory valuesAnnotationViewModelFactory;
    @Inject AntiAliasedFontStyleBuilder antiAliasedFontStyleBuilder;

    /**
     * Holds one adapter per channel drawn by the last draw call, iterated in the enum's
     * declaration order; it is empty before the first draw, and showValuesAtFraction then returns
     * false.
     */
    private final Map<Channel, WorkoutDataAdapter> adapters = new EnumMap<>(Channel.class);
    private SciChartSurface surface;
    private TextView valuesView;
    private WorkoutDetailData detailData;
    private GraphOptions graphOptions;
    private DurationDistanceAxes axes;
    private SampleRange selection;
    /** The smoothing the user chose; until then each channel has its own default (elevation and temperature none). */
    @Nullable private Integer chosenSmoothing;

    @Override
    protected void injectSelf(@Nullable final WorkoutComponent workoutComponent) {
        // Outside the workout screen no component is passed, so the injected fields stay null.
        if (workoutComponent != null) workoutComponent.inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_workout_data_graph, container, false);
        surface = view.findViewById(R.id.workout_data_graph_surface);
        valuesView = view.findViewById(R.id.workout_data_graph_values);
        // An up event returns false and is not consumed; any other event returns whether values
        // could be shown. Worked example: a touch at x 100 on a 400-pixel-wide surface gives the
        // fraction 0.25.
        surface.setOnTouchListener((v, event) -> event.getAction() != MotionEvent.ACTION_UP && showValuesAtFraction(event.getX() / v.getWidth()));
        view.findViewById(R.id.workout_data_graph_options_button).setOnClickListener(v -> showToolbar());
        // The data may have come before the view existed; setDetailData covers the opposite order.
        if (detailData != null) draw();
        return view;
    }

    /** The workout's samples to draw; every recorded channel is shown at first. */
    public void setDetailData(final WorkoutDetailData detailData) {
        this.detailData = detailData;
        // Options are built only on the first call, so a later call with fresh data keeps the
        // user's toolbar choices. The defaults are a time axis, y-axis labels on, zoom off, and
        // every recorded channel shown.
        if (graphOptions == null) {
            final Map<Channel, Boolean> shown = new EnumMap<>(Channel.class);
            for (final Channel channel : detailData.getChannels().keySet()) shown.put(channel, true);
            graphOptions = new GraphOptions(DEFAULT_SMOOTHING, TimeDistAxisMode.Time, true, false, shown);
        }
        // The axes are rebuilt for each data set from the sport type, which falls back to Other
        // while the view model has no workout.
        axes = durationDistanceAxesFactory.create(sportType());
        if (surface != null) draw();
    }

    /** The picked stretch of the samples: the graph zooms to it when the options say so, and shows the values at its start. */
    public void setSelection(final SampleRange range) {
        selection = range.getOrderedRange();
        applySelection();
        // Values are shown only once series exist and the range has a start, read as a time or a
        // distance offset to match the axis mode.
        if (selection.getBegin() != null && !adapters.isEmpty()) {
            showValuesAt(graphOptions.getTimeDistAxisMode() == TimeDistAxisMode.Time
                    ? selection.getBegin().getTimeOffset() : selection.getBegin().getDistanceOffset());
        }
    }

    private SportType sportType() {
        return viewModel.getWorkout() != null ? viewModel.getWorkout().getSportType() : SportType.Other;
    }

    /** Builds each shown channel's series from the samples and puts them with their axes on the surface. */
    private void draw() {
        // Everything is cleared first, so redrawing after an option change doesn't stack duplicate
        // series or axes.
        adapters.clear();
        surface.getRenderableSeries().clear();
        surface.getXAxes().clear();
        surface.getYAxes().clear();
        final TimeDistAxisMode mode = graphOptions.getTimeDistAxisMode();
        // Both x axes stay on the surface; showMode decides which of them is shown.
        surface.getXAxes().add(axes.getTimeAxis());
        surface.getXAxes().add(axes.getDistanceAxis());
        axes.showMode(mode);

        // Time offsets come as Longs and are converted to doubles for the adapter.
        final List<Double> times = new ArrayList<>(detailData.getTimeOffsets().size());
        for (final Long offset : detailData.getTimeOffsets()) times.add(offset.doubleValue());
        // Without distance samples the adapter gets null distances, and the toolbar is then told
        // that distance isn't available.
        final List<Double> distances = detailData.getDistanceOffsets().isEmpty() ? null : detailData.getDistanceOffsets();
        for (final Map.Entry<Channel, List<Double>> channelData : detailData.getChannels().entrySet()) {
            final Channel channel = channelData.getKey();
            // Hidden channels get no adapter, so they drop out of the touch values as well.
            if (!graphOptions.isChannelDisplayed(channel)) continue;
            final WorkoutDataAdapter adapter = workoutDataAdapterFactory.create(channel, times, distances,
                    channelData.getValue(), chosenSmoothing);
            adapters.put(channel, adapter);
            // Only the series for the current axis mode is added; switching the mode therefore
            // needs a full redraw.
            surface.getRenderableSeries().add(mode == TimeDistAxisMode.Time
                    ? adapter.getTimeRenderableSeries() : adapter.getDistRenderableSeries());
            // PowerRight adds no y axis of its own; each other drawn channel gets an axis whose id
            // is its enum name.
            if (channel != Channel.PowerRight) {
                final NumericAxis yAxis = new NumericAxis(context);
                yAxis.setIsXAxis(false);
                yAxis.setAxisId(channel.name());
                yAxis.setVisibility(graphOptions.getDisplayYAxisLabels() ? View.VISIBLE : View.GONE);
                surface.getYAxes().add(yAxis);
            }
        }
        // The x axes were just replaced, so the zoom to the selection must be applied again.
        applySelection();
    }

    private void applySelection() {
        // Before any data arrives there are no axes to zoom.
        if (axes == null) return;
        final TimeDistAxisMode mode = graphOptions.getTimeDistAxisMode();
        // Zooming needs the option turned on and a selection with both ends set; otherwise both
        // bounds are passed as null.
        final boolean zoom = graphOptions.getZoomInOnSelection() && selection != null
                && selection.getBegin() != null && selection.getEnd() != null;
        // The cast turns the offset into a double and then boxes it, so that the other branch of
        // the ternary can be null.
        axes.axisFor(mode).setVisibleRange(
                zoom ? (Double) (double) (mode == TimeDistAxisMode.Time ? selection.getBegin().getTimeOffset() : selection.getBegin().getDistanceOffset()) : null,
                zoom ? (Double) (double) (mode == TimeDistAxisMode.Time ? selection.getEnd().getTimeOffset() : selection.getEnd().getDistanceOffset()) : null);
    }

    /** Shows the values at a fraction (0 to 1) of the x axis' extent; false when nothing is drawn. */
    private boolean showValuesAtFraction(final float fraction) {
        if (adapters.isEmpty() || Float.isNaN(fraction)) return false;
        // The first adapter in enum order supplies the x extent that the fraction is mapped onto.
        final WorkoutDataAdapter first = adapters.values().iterator().next();
        final boolean time = graphOptions.getTimeDistAxisMode() == TimeDistAxisMode.Time;
        final Double min = time ? first.getTimeMin() : first.getDistMin();
        final Double max = time ? first.getTimeMax() : first.getDistMax();
        if (min == null || max == null) return false;
        // The fraction is clamped to 0..1. Example: min 0, max 3,600,000 ms and fraction 0.25 give
        // x = 900,000 ms.
        showValuesAt(min + (max - min) * Math.max(0f, Math.min(1f, fraction)));
        return true;
    }

    private void showValuesAt(final double x) {
        final TimeDistAxisMode mode = graphOptions.getTimeDistAxisMode();
        final Map<Channel, WorkoutDataGraphSample> samples = new EnumMap<>(Channel.class);
        for (final Map.Entry<Channel, WorkoutDataAdapter> adapter : adapters.entrySet()) {
            // Each adapter looks up its sample at x in the unit of the current axis mode.
            final WorkoutDataGraphSample sample = mode == TimeDistAxisMode.Time
                    ? adapter.getValue().getSampleInfoForTime(x) : adapter.getValue().getSampleInfoForDist(x);
            // A channel with no sample at x is simply left out of the annotation.
            if (sample != null) samples.put(adapter.getKey(), sample);
        }
        valuesView.setText(valuesAnnotationViewModelFactory.create(sportType(), axes.format(mode, x), samples).getText());
    }

    private void showToolbar() {
        // Before data arrives there are no options to show.
        if (detailData == null) return;
        // The last argument lets the toolbar offer the distance axis only when distance samples
        // exist.
        final GraphToolbarDialogFragment toolbar = GraphToolbarDialogFragment.newInstance(graphOptions,
                GraphAnimationState.AnimateFromTop, sportType(), !detailData.getDistanceOffsets().isEmpty());
        toolbar.setEventHandler(this);
        toolbar.show(getChildFragmentManager(), TOOLBAR_TAG);
    }

    /** The current options with the given changes; a null channel changes no channel. */
    private GraphOptions options(final int smoothing, final TimeDistAxisMode mode, final boolean yAxisLabels,
                                 final boolean zoom, @Nullable final Channel channel, final boolean channelShown) {
        final Map<Channel, Boolean> shown = new EnumMap<>(Channel.class);
        // Only channels the current options already know are carried over. Example: channel Power
        // with channelShown false hides Power, and every other known channel keeps its flag.
        for (final Channel c : Channel.values()) {
            if (graphOptions.hasChannel(c)) shown.put(c, c == channel ? channelShown : graphOptions.isChannelDisplayed(c));
        }
        return new GraphOptions(smoothing, mode, yAxisLabels, zoom, shown);
    }

    @Override
    public void onSmoothingChanged(final int smoothingValue) {
        // Smoothing needs no redraw: the existing adapters re-smooth in place, and chosenSmoothing
        // makes later draws use the same value.
        graphOptions = options(smoothingValue, graphOptions.getTimeDistAxisMode(), graphOptions.getDisplayYAxisLabels(),
                graphOptions.getZoomInOnSelection(), null, false);
        chosenSmoothing = smoothingValue;
        for (final WorkoutDataAdapter adapter : adapters.values()) adapter.changeSmoothingPeriod(smoothingValue);
    }

    @Override
    public boolean onDisplayYAxisLabels(final boolean isChecked) {
        graphOptions = options(graphOptions.getSmoothing(), graphOptions.getTimeDistAxisMode(), isChecked,
                graphOptions.getZoomInOnSelection(), null, false);
        // A redraw is needed because the y axes' visibility is set only while they are built in
        // draw.
        draw();
        return isChecked;
    }

    @Override
    public void onZoomInOnSelection(final boolean isChecked) {
        graphOptions = options(graphOptions.getSmoothing(), graphOptions.getTimeDistAxisMode(), graphOptions.getDisplayYAxisLabels(),
                isChecked, null, false);
        // Only the visible x range changes, so the series are left as they are.
        applySelection();
    }

    @Override
    public TimeDistAxisMode onTimeDistanceAxisModeChanged(final TimeDistAxisMode mode) {
        // A request for the distance axis without distance samples is refused by returning the
        // unchanged mode.
        if (mode == TimeDistAxisMode.Distance && detailData.getDistanceOffsets().isEmpty()) {
            return graphOptions.getTimeDistAxisMode();
        }
        graphOptions = options(graphOptions.getSmoothing(), mode, graphOptions.getDisplayYAxisLabels(),
                graphOptions.getZoomInOnSelection(), null, false);
        draw();
        return mode;
    }

    @Override
    public boolean onChannelVisibilityChanged(final Channel channel, final boolean isChecked) {
        graphOptions = options(graphOptions.getSmoothing(), graphOptions.getTimeDistAxisMode(), graphOptions.getDisplayYAxisLabels(),
                graphOptions.getZoomInOnSelection(), channel, isChecked);
        // The channel set decides which adapters and y axes exist, so it takes a full redraw.
        draw();
        return isChecked;
    }

    @Override
    public void onCancel() {
    }
}
