// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: number helpers.
package com.rentavan.charts;

final class NumberUtils {
    static final NumberUtils instance = new NumberUtils();

    float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
