// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: one data value, x and y.
package com.rentavan.charts;

public interface Data<Tx, Ty> {
    Tx getX();

    Ty getY();
}
