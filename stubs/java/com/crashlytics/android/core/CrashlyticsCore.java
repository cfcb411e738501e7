// Stand-in for Crashlytics (com.crashlytics.android.core), which no registry serves: the core kit.
package com.crashlytics.android.core;

public final class CrashlyticsCore {
    private CrashlyticsCore() {
    }

    public static final class Builder {
        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
