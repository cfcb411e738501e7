// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the lock point style changes take.
package com.rentavan.charts;

final class ChartLock {
    static final Object lock = new Object();

    private ChartLock() {
    }
}
