package com.valrevio.trainingpeaks.core.app;

import com.squareup.otto.Bus;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * A screen's view of the app bus. Objects registered here are on the app bus only while the
 * screen is resumed; paused() takes them off and resumed() puts them back. Posts go straight
 * to the app bus.
 */
public class ScopedBus {
    private final Bus bus;
    private final Set<Object> objects = new HashSet<>();
    private boolean active;

    @Inject
    public ScopedBus(Bus bus) {
        this.bus = bus;
    }

    public void register(Object object) {
        if (objects.add(object) && active) {
            bus.register(object);
        }
    }

    public void unregister(Object object) {
        if (objects.remove(object) && active) {
            bus.unregister(object);
        }
    }

    public void post(Object event) {
        bus.post(event);
    }

    public void paused() {
        if (active) {
            active = false;
            for (Object object : objects) {
                bus.unregister(object);
            }
        }
    }

    public void resumed() {
        if (!active) {
            active = true;
            for (Object object : objects) {
                bus.register(object);
            }
        }
    }
}
