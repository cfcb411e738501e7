/*
 * Draws the chart view model's points as one line series and turns taps into selections. Each
 * tap's x position is mapped linearly onto the span between the first and last point, and the
 * nearest point is selected; if that point is already selected, the selection is cleared instead.
 * The selected point comes back through the selectedPoint binding adapter, which redraws the
 * chart. Tap events are subscribed while the view is attached and disposed on detach.
 */
package com.valrevio.trainingpeaks.prs.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.rentavan.charts.ChartView;
import com.rentavan.charts.LineSeries;
import com.rentavan.charts.SimpleDataAdapter;
import com.valrevio.trainingpeaks.charts.fonts.AntiAliasedFontStyleBuilder;
import com.valrevio.trainingpeaks.dashboard.data.ComparableDoublesPoint;
import com.valrevio.trainingpeaks.dashboard.util.rx.shinobi.ShinobiEvents;
import com.valrevio.trainingpeaks.prs.ticks.TrophyCaseTickProviderFactory;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseChartViewModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * The trophy case chart: the records as one line over time. A tap selects the record whose point
 * lies nearest across the plot area; the selected point comes back through bind.
 */
public class TrophyCaseChartView extends ChartView {
    @Inject
    Context context;
    @Inject
    AntiAliasedFontStyleBuilder antiAliasedFontStyleBuilder;
    @Inject
    TrophyCaseTickProviderFactory trophyCaseTickProviderFactory;

    /**
     * Added to the chart once, in the constructor; each new view model only swaps the series' data
     * adapter.
     */
    private final LineSeries series = new LineSeries();
    private TrophyCaseChartViewModel viewModel;
    /**
     * Compared by reference in selectNearest, so that tapping the selected point again clears it.
     */
    private ComparableDoublesPoint selectedPoint;
    private Disposable taps;

    public TrophyCaseChartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        getShinobiChart().addSeries(series);
    }

    /**
     * Loads the view model's points as they are at this moment. Points added to the list later are
     * not shown until this method runs again.
     */
    public void setViewModel(final TrophyCaseChartViewModel viewModel) {
        this.viewModel = viewModel;
        final SimpleDataAdapter<Double, Double> dataAdapter = new SimpleDataAdapter<>();
        dataAdapter.addAll(viewModel.getPoints());
        series.setDataAdapter(dataAdapter);
        getShinobiChart().redrawChart();
    }

    @BindingAdapter("selectedPoint")
    public static void bind(final TrophyCaseChartView view, final ComparableDoublesPoint selectedPoint) {
        view.selectedPoint = selectedPoint;
        view.getShinobiChart().redrawChart();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes on each attach, so a view that is reattached after a detach listens again.
        taps = new ShinobiEvents(getShinobiChart()).observeSingleTouchUp()
                .subscribe(gesture -> selectNearest(gesture.getPosition().x));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Null when the view is detached without ever having been attached.
        if (taps != null) {
            taps.dispose();
        }
        super.onDetachedFromWindow();
    }

    private void selectNearest(final float x) {
        // With no view model or no points, there is nothing to select.
        if (viewModel == null || viewModel.getPoints().isEmpty()) {
            return;
        }
        final List<ComparableDoublesPoint> points = viewModel.getPoints();
        final double first = points.get(0).getX();
        final double last = points.get(points.size() - 1).getX();
        final Rect plot = getShinobiChart().getPlotAreaRect();
        // Assumes the points run left to right across the plot width, from the first x to the
        // last. Example: first 0, last 100, plot left 20, width 200, tap at 120 gives 0 + 100 ×
        // 100 / 200 = 50. Math.max keeps a zero width from dividing by zero.
        final double tapped = first + (x - plot.left) * (last - first) / Math.max(1, plot.width());
        int nearest = 0;
        // The strict less-than keeps the earlier point when two are equally near.
        for (int i = 1; i < points.size(); i++) {
            if (Math.abs(points.get(i).getX() - tapped) < Math.abs(points.get(nearest).getX() - tapped)) {
                nearest = i;
            }
        }
        // Uses reference equality: tapping the point that is already selected clears the
        // selection, and tapping any other point selects it by index.
        viewModel.selectPoint(points.get(nearest) == selectedPoint ? null : nearest);
    }
}
