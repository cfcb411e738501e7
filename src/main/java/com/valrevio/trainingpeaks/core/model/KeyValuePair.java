package com.valrevio.trainingpeaks.core.model;

import java.io.Serializable;

/**
 * A key with its display value, such as a country code and the country's name.
 */
public class KeyValuePair implements Serializable {
    private final String key;
    private final String value;

    public KeyValuePair(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
