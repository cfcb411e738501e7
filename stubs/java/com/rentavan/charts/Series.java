// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: base of the chart series, keeping its data, styles and settings.
package com.rentavan.charts;

public abstract class Series<T extends SeriesStyle> {
    public enum Orientation {
        HORIZONTAL, VERTICAL;

        int toInt() {
            return ordinal();
        }
    }

    public enum GestureSelectionMode {
        NONE
    }

    ShinobiChart chart;
    T normalStyle;
    T selectedStyle;
    DataAdapter<?, ?> dataAdapter;
    SeriesStyleProvider<T> seriesStyleProvider;
    GestureSelectionMode gestureSelectionMode;
    boolean crosshairEnabled;
    boolean selected;
    int visibility;

    Series() {
    }

    public T getStyle() {
        return normalStyle;
    }

    public void setStyle(T style) {
        normalStyle = style;
        style.series = this;
        redraw();
    }

    public void setSelectedStyle(T style) {
        selectedStyle = style;
        style.series = this;
        redraw();
    }

    public boolean isSelected() {
        return selected;
    }

    int getVisibility() {
        return visibility;
    }

    public DataAdapter<?, ?> getDataAdapter() {
        return dataAdapter;
    }

    public void setDataAdapter(DataAdapter<?, ?> dataAdapter) {
        this.dataAdapter = dataAdapter;
        dataAdapter.series = this;
        redraw();
    }

    public void setCrosshairEnabled(boolean crosshairEnabled) {
        this.crosshairEnabled = crosshairEnabled;
    }

    public void setGestureSelectionMode(GestureSelectionMode gestureSelectionMode) {
        this.gestureSelectionMode = gestureSelectionMode;
    }

    public SeriesStyleProvider<T> createDefaultSeriesStyleProvider() {
        return (index, selected) -> selected && selectedStyle != null ? selectedStyle : normalStyle;
    }

    public SeriesStyleProvider<T> getSeriesStyleProvider() {
        if (seriesStyleProvider == null) {
            seriesStyleProvider = createDefaultSeriesStyleProvider();
        }
        return seriesStyleProvider;
    }

    public void setSeriesStyleProvider(SeriesStyleProvider<T> seriesStyleProvider) {
        this.seriesStyleProvider = seriesStyleProvider;
        redraw();
    }

    void invalidate() {
        // nothing is cached for drawing
    }

    void redraw() {
        if (chart != null) {
            chart.redrawChart();
        }
    }
}
