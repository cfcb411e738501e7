// Stand-in for React Native (com.facebook.react): a bridge array that holds what is pushed on it.
// Numbers are kept as doubles, as the bridge carries them.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps pushed values in a list in push order, storing ints as doubles, so getInt truncates the
 * stored double and a read of a different type throws ClassCastException.
 */
public class StoredArray implements WritableArray {
    private final List<Object> values = new ArrayList<>();

    @Override public int size() { return values.size(); }
    @Override public boolean isNull(int index) { return values.get(index) == null; }
    @Override public boolean getBoolean(int index) { return (Boolean) values.get(index); }
    @Override public double getDouble(int index) { return (Double) values.get(index); }
    @Override public int getInt(int index) { return ((Double) values.get(index)).intValue(); }
    @Override public String getString(int index) { return (String) values.get(index); }
    @Override public ReadableMap getMap(int index) { return (ReadableMap) values.get(index); }
    @Override public ReadableArray getArray(int index) { return (ReadableArray) values.get(index); }

    @Override public void pushNull() { values.add(null); }
    @Override public void pushBoolean(boolean value) { values.add(value); }
    @Override public void pushDouble(double value) { values.add(value); }
    @Override public void pushInt(int value) { values.add((double) value); }
    @Override public void pushString(String value) { values.add(value); }
    @Override public void pushMap(ReadableMap map) { values.add(map); }
    @Override public void pushArray(ReadableArray array) { values.add(array); }

    @Override
    public String toString() {
        return values.toString();
    }
}
