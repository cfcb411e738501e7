// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a data point with its plotted position.
package com.rentavan.charts;

final class InternalDataPoint {
    double x;
    double y;
    double plotX;
    double plotY;
}
