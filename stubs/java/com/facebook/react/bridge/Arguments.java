// Stand-in for React Native (com.facebook.react): makes the bridge's maps and arrays, held in
// plain Java collections instead of native memory.
package com.facebook.react.bridge;

public class Arguments {
    public static WritableMap createMap() {
        return new StoredMap();
    }

    public static WritableArray createArray() {
        return new StoredArray();
    }
}
