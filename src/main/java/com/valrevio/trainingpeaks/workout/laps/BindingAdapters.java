package com.valrevio.trainingpeaks.workout.laps;

import android.content.Context;
import androidx.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.Rect;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.databinding.recyclerview.ItemViewModel;
import com.rentavan.charts.AnnotationsManager;
import com.rentavan.charts.Axis;
import com.rentavan.charts.AxisStyle;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.NumberRange;
import com.rentavan.charts.Series;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SimpleDataAdapter;
import com.rentavan.charts.TickStyle;

import java.util.List;

/**
 * Data binding adapters for the lap charts.
 */
public class BindingAdapters
{
    /**
     * A binding adapter that sets up the lap column chart, its axes and the tooltip of the selected lap.
     * <p>
     * The ItemViewModel is expected to be a LapChartViewModel.
     */
    @BindingAdapter(value = {"itemViewModel", "selected", "selectedValue", "lapCrossHairEventHandler"}, requireAll = false)
    public static void bindChart(final LapChartView lapChartView,
                                 final ItemViewModel itemViewModel,
                                 final Boolean selected,
                                 final Double selectedValue,
                                 final LapCrossHairEventHandler lapCrossHairEventHandler)
    {
        // requireAll is false, so any attribute may arrive null. Without a view model there is
        // nothing to draw.
        if (itemViewModel == null)
        {
            return;
        }
        ShinobiChart chart = lapChartView.getShinobiChart();
        final LapChartViewModel model = (LapChartViewModel) itemViewModel;
        final Context context = lapChartView.getContext();
        final AnnotationsManager annotationsManager = chart.getAnnotationsManager();
        // Every bind rebuilds the chart. Removing old annotations keeps the line and tooltip from
        // piling up.
        annotationsManager.removeAllAnnotations();

        chart.setTitle(context.getString(model.getLapChartType().getTitle()));

        chart.getStyle().setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        chart.getStyle().setCanvasBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        chart.getStyle().setPlotAreaBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        List<Axis> allXAxes = chart.getAllXAxes();
        List<Axis> allYAxes = chart.getAllYAxes();

        for (Axis x : allXAxes)
        {
            chart.removeXAxis(x);
        }

        for (Axis y : allYAxes)
        {
            chart.removeYAxis(y);
        }

        NumberAxis xAxis = new NumberAxis();
        xAxis.setMajorTickFrequency(1.0);
        xAxis.setLabelFormat(model.getLapFormatter());
        xAxis.getStyle().setLineColor(ContextCompat.getColor(context, R.color.axis_color));
        xAxis.getStyle().setLineWidth(1);
        // Padding grows with the lap count, so 20 laps pad 0.2 on each side.
        xAxis.setRangePaddingHigh(model.getData().size() * 0.01d);
        xAxis.setRangePaddingLow(model.getData().size() * 0.01d);
        chart.setXAxis(xAxis);

        NumberAxis yAxis = new NumberAxis();
        yAxis.getStyle().setLineColor(ContextCompat.getColor(context, R.color.axis_color));
        yAxis.getStyle().setLineWidth(1);
        TickStyle tickStyle = yAxis.getStyle().getTickStyle();
        tickStyle.setLabelColor(ContextCompat.getColor(context, model.getLapChartType().getPositiveColor()));
        tickStyle.setLabelTextSize(10f);
        tickStyle.setMajorTicksShown(false);
        tickStyle.setMinorTicksShown(false);
        tickStyle.setLabelsShown(true);
        yAxis.setLabelFormat(model.getDecimalFormat());

        if (chart.getAllYAxes().size() == 0)
        {
            chart.setYAxis(yAxis);
        }

        addTopPaddingInvisibleAxis(chart, context);

        // Must not be null when a view model is bound, because it is used without a check.
        lapCrossHairEventHandler.updateShinobiEvents(chart);

        SimpleDataAdapter<Integer, Float> dataAdapter = new SimpleDataAdapter<>();
        for (int i = 0; i < model.getData().size(); i++)
        {
            // The x value is the lap index from 0. With a major tick frequency of 1.0, each lap
            // gets one label.
            dataAdapter.add(new DataPoint<>(i, model.getData().get(i)));
        }

        // create a column series
        ColumnSeries columnSeries = new ColumnSeries();
        // set the data for the series
        columnSeries.setDataAdapter(dataAdapter);
        columnSeries.setCrosshairEnabled(true);
        // change the style of the series
        ColumnSeriesStyle columnSeriesStyle = (ColumnSeriesStyle) columnSeries.getStyle();
        columnSeriesStyle.setAreaColor(ContextCompat.getColor(context, model.getLapChartType().getPositiveColor()));

        columnSeriesStyle.setAreaColorBelowBaseline(ContextCompat.getColor(context, model.getLapChartType().getNegativeColor()));
        columnSeriesStyle.setFillStyle(SeriesStyle.FillStyle.FLAT);
        columnSeriesStyle.setLineColor(ContextCompat.getColor(context, model.getLapChartType().getPositiveColor()));
        columnSeriesStyle.setLineColorBelowBaseline(ContextCompat.getColor(context, model.getLapChartType().getNegativeColor()));

        // Removing the previous series first leaves exactly one series per bind.
        final List<Series> seriesList = chart.getSeries();
        for (Series s : seriesList)
        {
            chart.removeSeries(s);
        }

        // Add the series to the chart for display
        chart.addSeries(columnSeries);

        // When a lap is selected the graph displays the selected position with a vertical line
        // and a tooltip in the vertical middle of the displayed range.
        if (Boolean.TRUE.equals(selected) && selectedValue != null)
        {
            // A null selected counts as not selected. The
            // value rounds to a lap index, so 2.6 becomes lap 3.
            final int xPosition = (int) Math.round(selectedValue);

            final View selectedPosition = annotationsManager.addVerticalLineAnnotation(xPosition,
                                                                                       2.0f, chart.getXAxis(), chart.getYAxis()).getView();

            selectedPosition.setBackgroundColor(Color.BLACK);
            // The cast holds because the Y axis set above is a NumberAxis.
            NumberRange axisRange = (NumberRange) chart.getYAxis().getCurrentDisplayedRange();

            // Vertical middle of the displayed range, so a minimum of -10 and a span of 40 give
            // 10.
            Double y = axisRange.getMinimum() + (axisRange.getSpan() / 2);

            annotationsManager.addViewAnnotation(lapChartView.getTooltipView(model, xPosition), xPosition, y, chart.getXAxis(), chart.getYAxis());
        }

        // Clears any shift left by edge handling on a previous bind before the layout listener
        // runs again.
        lapChartView.getTooltipView_2().setTranslationX(0); // reset view position

        // This listener is only applied once, it watches for a change in layout events and applies edge handling of the tooltip
        if (!lapChartView.hasInternalLayoutListener())
        {
            lapChartView.setOnInternalLayoutListener((chart1) -> {

                // Edge handling only applies while a line and tooltip are shown.
                if (chart1.getAnnotationsManager().getAnnotations().size() > 0)
                {

                    Rect emSpace = chart1.getPlotAreaRect();
                    View v = lapChartView.getTooltipView_2();
                    int viewWidth = v.getWidth();
                    float viewXPos = v.getX();
                    // leftEnd is positive when the tooltip sticks out past the left edge. rightEnd
                    // is negative when it sticks out past the right edge.
                    float leftEnd = emSpace.left - viewXPos;
                    float rightEnd = emSpace.right - (viewXPos + viewWidth);
                    float translationXPos = v.getTranslationX();

                    //determine which edge needs to be handled
                    if (Math.abs(rightEnd) < Math.abs(leftEnd)) //right edge
                    {
                        //tooltip past the right edge of the plot area? then move it back inside
                        if (viewXPos + viewWidth > emSpace.right)
                        {
                            // rightEnd is negative here, so the tooltip moves left by its
                            // overflow. With right 500, x 460 and width 60, x becomes 440.
                            v.setX(viewXPos + rightEnd);
                        }
                        //move v using translation to right and back
                        else
                        {
                            // Here rightEnd is at least 0. A leftward shift is reduced by the free
                            // gap, and a rightward shift is dropped.
                            if (translationXPos < 0)
                                translationXPos = v.getTranslationX() + rightEnd;
                            else if (translationXPos > 0)
                                translationXPos = 0;

                            v.setTranslationX(translationXPos);
                        }
                    }
                    else //left edge
                    {
                        //tooltip past the left edge of the plot area? then move it back inside
                        if (viewXPos < emSpace.left)
                        {
                            // Aligns the tooltip's left side with the plot area's left edge.
                            v.setX(emSpace.left);
                        }
                        //move v using translation to left and back
                        else
                        {
                            // Here leftEnd is at most 0. A rightward shift is reduced by the free
                            // gap, and a leftward shift is dropped.
                            if (translationXPos > 0)
                                translationXPos = v.getTranslationX() + leftEnd;
                            else if (translationXPos < 0)
                                translationXPos = 0;

                            v.setTranslationX(translationXPos);
                        }

                    }
                }
            });
        }
    }

    /**
     * Inserts an invisible axis at the top of the chart, which adds extra padding above the plot area.
     */
    private static void addTopPaddingInvisibleAxis(ShinobiChart chart, Context context)
    {
        NumberAxis invisibleAxis = new NumberAxis();
        // A reverse x axis sits on the opposite side of the plot. Its transparent 5 pixel line
        // only takes up space.
        invisibleAxis.setPosition(Axis.Position.REVERSE);
        int axisColor = ContextCompat.getColor(context, R.color.transparent);
        AxisStyle style = invisibleAxis.getStyle();
        style.setLineWidth(5);
        style.setLineColor(axisColor);
        style.getTickStyle().setLabelsShown(false);
        style.getTickStyle().setMajorTicksShown(false);
        style.getTickStyle().setMinorTicksShown(false);

        style.getTickStyle().setMinorTicksShown(false);
        invisibleAxis.setDefaultRange(new NumberRange(-1.0, 1.0));

        chart.addXAxis(invisibleAxis);
    }
}
