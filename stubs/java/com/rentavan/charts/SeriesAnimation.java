// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a series' show or hide animation; this stand-in animates nothing.
package com.rentavan.charts;

final class SeriesAnimation {
    private SeriesAnimation() {
    }

    static SeriesAnimation createTelevisionAnimation() {
        return new SeriesAnimation();
    }

    static SeriesAnimation createGrowHorizontalAnimation() {
        return new SeriesAnimation();
    }

    static SeriesAnimation createGrowVerticalAnimation() {
        return new SeriesAnimation();
    }
}
