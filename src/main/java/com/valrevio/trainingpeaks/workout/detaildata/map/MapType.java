package com.valrevio.trainingpeaks.workout.detaildata.map;

/** The kinds of base map the workout map can show. */
public enum MapType {
    Normal, Terrain, Satellite, Hybrid;

    /** Whether the user may choose the map type (the toolbar shows the type buttons). */
    public static final boolean IS_CONFIGURABLE = true;
}
