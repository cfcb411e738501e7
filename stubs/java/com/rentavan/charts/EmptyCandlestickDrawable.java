// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the legend symbol of a hidden candlestick series: draws nothing.
package com.rentavan.charts;

final class EmptyCandlestickDrawable extends EmptyDrawable {
}
