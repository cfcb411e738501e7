/*
 * Carries one Mixpanel event to MixpanelEventTracker: an event name, an optional workout and a map
 * of extra properties. Each constructor sets only the parts it is given, and workout stays null
 * unless one is passed.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.valrevio.trainingpeaks.workout.model.Workout;

import java.util.HashMap;
import java.util.Map;

/**
 * Container for a mixpanel event: a name, an optional workout and
 * additional properties
 */
public class MixpanelEvent {

    /**
     * Shared by every instance built without properties, so all such events hold the same map
     * object.
     */
    private static final Map<String, Object> emptyProperties = new HashMap<>();

    private final String eventName;

    private final Map<String, Object> additionalProperties;

    private Workout workout;

    public MixpanelEvent(String eventName) {
        this.eventName = eventName;
        this.workout = null;
        this.additionalProperties = emptyProperties;
    }

    public MixpanelEvent(String eventName, Workout workout) {
        this.eventName = eventName;
        this.workout = workout;
        this.additionalProperties = emptyProperties;
    }

    public MixpanelEvent(String eventName, Map<String, Object> additionalProperties) {
        this.eventName = eventName;
        this.additionalProperties = additionalProperties;
        this.workout = null;
    }

    /**
     * Builds a new one-entry map, and workout keeps its default of null.
     */
    public MixpanelEvent(String eventName, String key, Object value) {
        this.eventName = eventName;
        this.additionalProperties = new HashMap<>();
        this.additionalProperties.put(key, value);
    }

    public String getEventName() {
        return eventName;
    }

    public Workout getWorkout() {
        return workout;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }
}
