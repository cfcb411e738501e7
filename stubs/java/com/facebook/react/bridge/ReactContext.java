// Stand-in for React Native (com.facebook.react): the context of the (absent) JavaScript instance.
// Its one JavaScript module, the device event emitter, keeps every event sent to it, in order.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

public class ReactContext extends ContextWrapper {
    private final EventEmitter eventEmitter = new EventEmitter();

    public ReactContext(Context base) {
        super(base);
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        if (jsInterface.isInstance(eventEmitter)) {
            return jsInterface.cast(eventEmitter);
        }
        throw new IllegalArgumentException("No JavaScript module " + jsInterface.getName());
    }

    public static class EventEmitter implements DeviceEventManagerModule.RCTDeviceEventEmitter {
        private final List<Object[]> events = new ArrayList<>();

        @Override
        public void emit(String eventName, Object data) {
            events.add(new Object[] {eventName, data});
        }

        /** The events sent so far, each as {name, data}. */
        public List<Object[]> getEvents() {
            return events;
        }
    }
}
