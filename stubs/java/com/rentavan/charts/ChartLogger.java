// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: writes the library's warnings to logcat.
package com.rentavan.charts;

import android.util.Log;

final class ChartLogger {
    private ChartLogger() {
    }

    static void logWarning(String message) {
        Log.w("charts", message);
    }
}
