// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: places series in stacks; here every series stands alone in its stack.
package com.rentavan.charts;

final class StackManager {
    int getStackSize() {
        return 1;
    }

    StackEntry getStackEntry(CartesianSeries<?> series) {
        return new StackEntry(0);
    }

    double getPadding(CartesianSeries<?> series) {
        return 0;
    }

    static final class StackEntry {
        private final int index;

        StackEntry(int index) {
            this.index = index;
        }

        int getIndex() {
            return index;
        }
    }
}
