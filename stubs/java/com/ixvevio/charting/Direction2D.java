// Stand-in for the com.ixvevio charting library, which no registry serves: the directions a modifier acts in.
package com.ixvevio.charting;

public enum Direction2D {
    XDirection, YDirection, XyDirection
}
