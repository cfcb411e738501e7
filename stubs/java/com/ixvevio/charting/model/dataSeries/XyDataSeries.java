// Stand-in for the com.ixvevio charting library, which no registry serves: x/y data of the given value types.
package com.ixvevio.charting.model.dataSeries;

public class XyDataSeries<TX, TY> {
    private final Class<TX> xType;
    private final Class<TY> yType;

    public XyDataSeries(Class<TX> xType, Class<TY> yType) {
        this.xType = xType;
        this.yType = yType;
    }
}
