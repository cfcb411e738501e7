/*
 * Provides two parallel adapters, one for ObservableBoolean and one for ObservableInt, each
 * wrapping the property in Observable.create. Every subscription registers its own callback, so
 * each subscriber removes only its own.
 */
package com.valrevio.trainingpeaks.core.databinding.rx;

import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import io.reactivex.Observable;

/**
 * Data binding observables as Rx streams: each emits the current value on subscription and then
 * every change, and removes its callback when disposed.
 */
public final class RxUtils {
    private RxUtils() {}

    public static Observable<Boolean> toRxProperty(final ObservableBoolean property) {
        return Observable.create(emitter -> {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    // propertyId is ignored and the property is read again, so each notification
                    // emits the current value.
                    emitter.onNext(property.get());
                }
            };
            // The callback is added before the first value is emitted, so a change landing between
            // the two is still delivered, though the same value may then arrive twice.
            property.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> property.removeOnPropertyChangedCallback(callback));
            emitter.onNext(property.get());
        });
    }

    public static Observable<Integer> toRxProperty(final ObservableInt property) {
        return Observable.create(emitter -> {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    emitter.onNext(property.get());
                }
            };
            property.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> property.removeOnPropertyChangedCallback(callback));
            emitter.onNext(property.get());
        });
    }
}
