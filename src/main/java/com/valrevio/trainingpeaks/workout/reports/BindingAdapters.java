/*
 * Rebuilds a mean-max peak chart from a view model each time it is bound. It clears old
 * annotations, axes and series. It then adds an X axis whose numeric positions index into the
 * time-ordered mean-max list, a styled Y axis, an extra hidden X axis and one gradient-filled line
 * series. When asked, it marks one X position with a vertical line and a tooltip annotation. A
 * layout listener, registered once per view, keeps the most recently added annotation inside the
 * plot area.
 */
package com.valrevio.trainingpeaks.workout.reports;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.databinding.recyclerview.ItemViewModel;
import com.valrevio.trainingpeaks.workout.model.details.MeanMaxis;
import com.rentavan.charts.AnnotationsManager;
import com.rentavan.charts.Axis;
import com.rentavan.charts.AxisStyle;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.LineSeries;
import com.rentavan.charts.LineSeriesStyle;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.NumberRange;
import com.rentavan.charts.Series;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.TickStyle;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.ArrayList;
import java.util.List;

public class BindingAdapters {
    /**
     * itemViewModel must be a PeakChartViewModel, because the cast throws otherwise.
     * showAnnotation is unboxed at the annotation check, so it must not be null.
     */
    public static void bindChart(PeakChartView view, ItemViewModel itemViewModel, Boolean showAnnotation, Double annotationValue, PeakCxEventHandler shinobiEventHandler) {
        final PeakChartViewModel viewModel = (PeakChartViewModel) itemViewModel;
        ShinobiChart shinobiChart = view.getShinobiChart();
        Context context = view.getContext();

        AnnotationsManager manager = shinobiChart.getAnnotationsManager();
        // Annotations from an earlier bind are cleared first, so a rebind does not stack vertical
        // lines or tooltips.
        manager.removeAllAnnotations();

        shinobiChart.setTitle(context.getString(viewModel.getPeakZoneChartType().getMeanMaxChartTitle()));

        shinobiChart.getStyle().setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        shinobiChart.getStyle().setCanvasBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        shinobiChart.getStyle().setPlotAreaBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        List<? extends Axis> allXAxes = shinobiChart.getAllXAxes();
        List<? extends Axis> allYAxes = shinobiChart.getAllYAxes();

        // Existing axes are removed so each bind starts from no axes; the new X and Y axes are
        // created below.
        for(Axis axis : allXAxes){
            shinobiChart.removeXAxis(axis);
        }
        for(Axis axis : allYAxes){
            shinobiChart.removeYAxis(axis);
        }

        NumberAxis xAxis = new NumberAxis();
        // Padding scales with the number of mean-max entries, in X units of one per entry. For
        // example, 20 entries give 1.0 extra on the high side and 0.2 on the low side.
        xAxis.setRangePaddingHigh(viewModel.getData().getMeanMaxes().size() * 0.05);
        xAxis.setRangePaddingLow(viewModel.getData().getMeanMaxes().size() * 0.01);
        final List<MeanMaxis> timeOrderedMeanMaxes = viewModel.getData().getTimeOrderedMeanMaxes();
        // Integer division aims for about five major ticks; for example, 23 entries give a tick
        // every 4 positions.
        final int tickFrequency = timeOrderedMeanMaxes.size() / 5;
        xAxis.setMajorTickFrequency((double) tickFrequency);
        xAxis.setLabelFormat(new DecimalFormat() {
            @Override
            public StringBuffer format(double value, StringBuffer buffer, FieldPosition field) {
                // Each X value is truncated to an index into the time-ordered list, so 3.0 shows
                // entry 3's short label. Positions outside the list, such as padding, get an empty
                // label.
                if(value >= 0 && timeOrderedMeanMaxes.size() > value) {
                    MeanMaxis meanMax = timeOrderedMeanMaxes.get((int) value);
                    String label = context.getString(meanMax.getLabel().getShortResourceName());
                    buffer.append(label);
                }
                return buffer;
            }

        });

        shinobiChart.setXAxis(xAxis);

        NumberAxis yAxis = new NumberAxis();

        TickStyle yAxisStyleTickStyle = yAxis.getStyle().getTickStyle();

        // Low padding is 1% of the first entry's value, so 250 gives 2.5. It is skipped when the
        // list is empty or that value is null.
        if(timeOrderedMeanMaxes.size() > 0 && timeOrderedMeanMaxes.get(0).getValue() != null) {
            yAxis.setRangePaddingLow(timeOrderedMeanMaxes.get(0).getValue() * 0.01);
        }
        yAxisStyleTickStyle.setLabelColor(ContextCompat.getColor(context, viewModel.getPeakZoneChartType().getDarkColor()));
        yAxisStyleTickStyle.setLabelTextSize(10f);
        yAxisStyleTickStyle.setMajorTicksShown(false);
        yAxisStyleTickStyle.setMinorTicksShown(false);
        yAxisStyleTickStyle.setLabelsShown(true);
        yAxis.setLabelFormat(viewModel.getYAxisFormatter());

        // The Y axis is set only when no Y axis remains after the removal loop above.
        if (shinobiChart.getAllYAxes().size() == 0) {
            shinobiChart.setYAxis(yAxis);
        }

        addTopPaddingInvisibleAxis(shinobiChart, context);

        // Called after the axes exist but before the series is added.
        shinobiEventHandler.updateShinobiEvents(viewModel.getPeakZoneChartType(), shinobiChart);

        SimpleDataAdapter lineDataAdapter = new SimpleDataAdapter();
        // X is the list index, matching the label formatter. Entries with null values are skipped
        // without renumbering, so later points keep their own index.
        for (int i = 0; i < timeOrderedMeanMaxes.size(); i++) {
            Double value = timeOrderedMeanMaxes.get(i).getValue();
            if (value != null) {
                DataPoint dataPoint = new DataPoint(i, value);
                lineDataAdapter.add(dataPoint);
            }
        }
        //Add data to the series
        LineSeries activitySeries = new LineSeries();
        activitySeries.setDataAdapter(lineDataAdapter);
        activitySeries.setCrosshairEnabled(true);

        LineSeriesStyle activityLineSeriesStyle = (LineSeriesStyle) activitySeries.getStyle();
        activityLineSeriesStyle.setAreaColor(ContextCompat.getColor(context, viewModel.getPeakZoneChartType().getLightColor()));
        activityLineSeriesStyle.setAreaColorGradient(ContextCompat.getColor(context, viewModel.getPeakZoneChartType().getDarkColor()));
        activityLineSeriesStyle.setFillStyle(SeriesStyle.FillStyle.GRADIENT);
        activityLineSeriesStyle.setAreaLineColor(Color.WHITE);

        // The series list is copied before removal, so removing does not change the list being
        // iterated.
        List<Series> shinobiSeries = new ArrayList<>(shinobiChart.getSeries());
        for(Series s : shinobiSeries){
            shinobiChart.removeSeries(s);
        }
        shinobiChart.addSeries(activitySeries);

        if(showAnnotation && annotationValue != null) {
            // The annotation value is rounded to the nearest entry index, so 6.5 becomes 7 and the
            // line lands on a data position.
            int annotationLocation = (int) Math.round(annotationValue);

            manager.addVerticalLineAnnotation(annotationLocation, 2f, shinobiChart.getXAxis(), shinobiChart.getYAxis())
                    .getView().setBackgroundColor(Color.BLACK);

            // The tooltip is centred on the displayed Y range: a range of 100..300 has span 200
            // and midpoint 100 + 100 = 200. It is added after the line, so it is the last
            // annotation, the one the layout listener moves.
            NumberRange currentDisplayedRange = (NumberRange) shinobiChart.getYAxis().getCurrentDisplayedRange();
            double verticalMidpoint = currentDisplayedRange.getMinimum() + currentDisplayedRange.getSpan() / 2;
            manager.addViewAnnotation(view.getTooltipView(viewModel, annotationLocation), annotationLocation, verticalMidpoint, shinobiChart.getXAxis(), shinobiChart.getYAxis());
        }

        // Any translation left from an earlier layout adjustment is reset before the listener
        // works it out again.
        View tooltipView = view.getTooltipView(viewModel.getPeakZoneChartType());
        tooltipView.setTranslationX(0);

        // This check stops each rebind from registering another listener. The single lambda reads
        // the chart it is passed, so it keeps working across rebinds.
        if (!view.hasInternalLayoutListener()) {
            // Keep the tooltip inside the plot area, shifting it back from whichever edge it overflows
            view.setOnInternalLayoutListener(chart -> {
                AnnotationsManager annotationsManager = chart.getAnnotationsManager();
                if (annotationsManager.getAnnotations().size() > 0) {
                    Rect plotArea = chart.getPlotAreaRect();
                    View tooltip = annotationsManager.getAnnotations().get(annotationsManager.getAnnotations().size() - 1).getView();
                    int tooltipWidth = tooltip.getWidth();
                    float tooltipLeft = tooltip.getX();
                    // left is positive when the tooltip sticks out past the plot's left edge;
                    // right is negative when it sticks out past the right edge.
                    float left = plotArea.left - tooltipLeft;
                    float tooltipRight = tooltipWidth + tooltipLeft;
                    float right = plotArea.right - tooltipRight;
                    float translation = tooltip.getTranslationX();

                    // The nearer edge decides which side is corrected. Example: a plot of 0..500
                    // and a tooltip at x 450 with width 100 give a right edge of 550, right = -50
                    // and left = -450, so x moves to 400.
                    if (Math.abs(right) < Math.abs(left)) {
                        if (tooltipRight > plotArea.right) {
                            tooltip.setX(tooltipLeft + right);
                        } else {
                            // Here the tooltip is within the right edge. A negative translation is
                            // shifted by right, which is zero or positive, and a positive
                            // translation is cleared.
                            if (translation  < 0) {
                                tooltip.setTranslationX(translation + right);
                            } else if (translation > 0) {
                                tooltip.setTranslationX(0);
                            }
                        }
                    } else {
                        // Overflow on the left snaps x to the plot's left edge. Otherwise a
                        // positive translation is offset by left, which is zero or negative here,
                        // and a negative translation is cleared.
                        if (tooltipLeft < plotArea.left) {
                            tooltip.setX(plotArea.left);
                        } else if (translation  > 0) {
                            tooltip.setTranslationX(translation + left);
                        } else if (translation < 0) {
                            tooltip.setTranslationX(0);
                        }
                    }
                }
            });
        }
    }

    /**
     * Adds an X axis at the reversed position with a transparent line of width 5 and no labels or
     * ticks. Its fixed default range of -1..1 does not depend on the data, so it only adds space
     * on that side of the plot.
     */
    private static void addTopPaddingInvisibleAxis(ShinobiChart shinobiChart, Context context) {
        NumberAxis paddingAxis = new NumberAxis();
        paddingAxis.setPosition(Axis.Position.REVERSE);
        int topPaddingAxisColor = ContextCompat.getColor(context, R.color.transparent);
        AxisStyle style = paddingAxis.getStyle();
        style.setLineWidth(5f);
        style.setLineColor(topPaddingAxisColor);
        style.getTickStyle().setLabelsShown(false);
        style.getTickStyle().setMajorTicksShown(false);
        style.getTickStyle().setMinorTicksShown(false);
        style.getTickStyle().setMinorTicksShown(false);
        paddingAxis.setDefaultRange(new NumberRange(-1d,1d));
        shinobiChart.addXAxis(paddingAxis);
    }
}
