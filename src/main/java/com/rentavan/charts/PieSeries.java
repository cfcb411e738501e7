package com.rentavan.charts;

/**
 * The PieSeries is used to visualise data using a pie chart.
 * <p>
 * The {@code PieSeries} extends {@code PieDonutSeries}.
 */
public class PieSeries extends PieDonutSeries {

    @Override
    SeriesStyle createStyle(final SeriesStyleSelector styleSource,
                            int index,
                            boolean selected) {
        // Every pie style comes from the selector's pie-specific lookup, so subclasses change it
        // in createPieSeriesStyle.
        return createPieSeriesStyle(styleSource, index, selected);
    }

    /**
     * Instantiates a new PieSeries object.
     */
    public PieSeries() {
        // DefaultSeriesConfig serves as the StyleFactory for the initial styles.
        this(new DefaultSeriesConfig());
    }

    /**
     * Instantiates a new PieSeries object.
     *
     * @param styleFactory supplies the initial normal and selected styles
     */
    PieSeries(StyleFactory styleFactory) {
        super(styleFactory);
        // This runs only after the superclass constructor returns, so anything that constructor
        // calls sees no helper yet.
        pieSeriesHelper = new PieSeriesHelper(this);
        // Normal and selected styles come from two separate factory calls.
        setStyle(styleFactory.newPieSeriesStyle());
        setSelectedStyle(styleFactory.newPieSeriesStyle());
    }

    @Override
    float getStartAngle(final float rotation) {
        // The rotation is ignored; a pie always starts at angle 0.
        return 0;
    }

    /**
     * Returns the {@code PieSeriesStyle} that the {@code styleSource} supplies.
     *
     * @param styleSource Provides the {@code PieSeriesStyle}.
     * @param index       the index to pass through to {@code styleSource}.
     * @param selected    whether to get the style for the selected state.
     * @return the {@code PieSeriesStyle}.
     */
    PieSeriesStyle createPieSeriesStyle(final SeriesStyleSelector styleSource,
                                        final int index,
                                        final boolean selected) {
        return styleSource.getPieSeriesStyle(index, selected);
    }

    @Override
    public SeriesStyleProvider<PieSeriesStyle> createDefaultSeriesStyleProvider() {
        return super.createDefaultSeriesStyleProvider();
    }

}
