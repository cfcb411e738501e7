// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a data value with a low and a high y; getY gives the low one.
package com.rentavan.charts;

public class MultiValueDataPoint<Tx, Ty> extends DataPoint<Tx, Ty> {
    private final Ty high;

    public MultiValueDataPoint(Tx x, Ty low, Ty high) {
        super(x, low);
        this.high = high;
    }
}
