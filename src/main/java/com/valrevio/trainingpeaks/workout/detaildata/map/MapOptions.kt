package com.valrevio.trainingpeaks.workout.detaildata.map

import java.io.Serializable

/** The workout map's settings, changed by its toolbar dialog. */
class MapOptions(
    var mapType: MapType,
    var showDistanceMarkers: Boolean,
    var zoomInOnSelection: Boolean
) : Serializable
