// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: gradient offsets and colors.
package com.rentavan.charts;

final class GradientStopList {
    final ObservableValue<float[]> offsets = new ObservableValue<>(new float[0]);
    final ObservableValue<int[]> colors = new ObservableValue<>(new int[0]);

    GradientStopList() {
    }

    GradientStopList(GradientStopList source) {
        offsets.initialize(source.getOffsets(), source.offsets.storedValue);
        colors.initialize(source.getColors(), source.colors.storedValue);
    }

    float[] getOffsets() {
        return offsets.value;
    }

    int[] getColors() {
        return colors.value;
    }
}
