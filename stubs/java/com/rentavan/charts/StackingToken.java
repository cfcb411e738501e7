// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: series given the same token are stacked together.
package com.rentavan.charts;

public final class StackingToken {
}
