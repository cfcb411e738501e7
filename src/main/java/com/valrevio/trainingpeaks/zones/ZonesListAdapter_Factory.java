/*
 * Dagger factory that builds a new ZonesListAdapter on every get call. It reads the context and
 * inflater from their providers at that moment, not when the factory is made. create is the static
 * way to wire in the two providers.
 */
package com.valrevio.trainingpeaks.zones;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZonesListAdapter_Factory implements Factory<ZonesListAdapter> {
    private final Provider<Context> contextProvider;
    private final Provider<LayoutInflater> inflaterProvider;

    public ZonesListAdapter_Factory(Provider<Context> contextProvider, Provider<LayoutInflater> inflaterProvider) {
        this.contextProvider = contextProvider;
        this.inflaterProvider = inflaterProvider;
    }

    @Override
    public ZonesListAdapter get() {
        return new ZonesListAdapter(contextProvider.get(), inflaterProvider.get());
    }

    public static ZonesListAdapter_Factory create(Provider<Context> contextProvider, Provider<LayoutInflater> inflaterProvider) {
        return new ZonesListAdapter_Factory(contextProvider, inflaterProvider);
    }
}
