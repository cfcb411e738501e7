// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the direction a Cartesian series is drawn in.
package com.rentavan.charts;

enum CartesianOrientation {
    HORIZONTAL, VERTICAL
}
