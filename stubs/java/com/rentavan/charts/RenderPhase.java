// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a rendering pass; this stand-in renders nothing.
package com.rentavan.charts;

final class RenderPhase {
}
