package com.valrevio.trainingpeaks.athleteevent.model;

/**
 * An event's priority in the athlete's annual training plan: A is a main goal, C a training race.
 */
public enum ATPPriorityType {
    A,
    B,
    C
}
