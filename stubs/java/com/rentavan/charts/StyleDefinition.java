// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the colors and line width a bar or column style defines.
package com.rentavan.charts;

interface StyleDefinition {
    int getAreaColor();

    int getAreaColorBelowBaseline();

    int getAreaColorGradient();

    int getAreaColorGradientBelowBaseline();

    int getLineColor();

    int getLineColorBelowBaseline();

    float getLineWidth();
}
