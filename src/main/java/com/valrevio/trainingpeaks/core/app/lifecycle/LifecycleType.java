/*
 * Lists the six lifecycle stages, in order from Created to Destroyed.
 */
package com.valrevio.trainingpeaks.core.app.lifecycle;

public enum LifecycleType {
    Created,
    Started,
    Resumed,
    Paused,
    Stopped,
    Destroyed,
    ;
}
