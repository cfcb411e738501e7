package com.valrevio.trainingpeaks.prs.ticks;

/**
 * Builds TrophyCaseTickProvider objects for TrophyCaseTickProviderFactory_Impl; the provider
 * needs nothing injected, only the scale given at call time.
 */
public final class TrophyCaseTickProvider_Factory {

    public TrophyCaseTickProvider get(float sp) {
        return newInstance(sp);
    }

    public static TrophyCaseTickProvider_Factory create() {
        return new TrophyCaseTickProvider_Factory();
    }

    public static TrophyCaseTickProvider newInstance(float sp) {
        return new TrophyCaseTickProvider(sp);
    }
}
