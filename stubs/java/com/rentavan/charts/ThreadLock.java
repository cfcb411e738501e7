// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the lock style and series changes take.
package com.rentavan.charts;

final class ThreadLock {
    static final Object lock = new Object();

    private ThreadLock() {
    }
}
