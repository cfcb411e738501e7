// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a style property's current, stored and default value.
package com.rentavan.charts;

import java.util.Objects;

final class ObservableValue<T> {
    T value;
    T storedValue;
    T defaultValue;

    ObservableValue(T defaultValue) {
        this.value = defaultValue;
        this.defaultValue = defaultValue;
    }

    void initialize(T value, T storedValue) {
        this.value = value;
        this.storedValue = storedValue;
    }

    void setValue(T value) {
        this.value = value;
        this.storedValue = value;
    }

    void updateValue(T value) {
        this.value = value;
    }

    void setValueFrom(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ObservableValue && Objects.equals(value, ((ObservableValue<?>) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
