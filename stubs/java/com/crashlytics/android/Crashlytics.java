// Stand-in for Crashlytics (com.crashlytics.android), which no registry serves: keeps the user and
// keys it is given and writes log lines to logcat; no crash reports are sent.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

import java.util.HashMap;
import java.util.Map;

public final class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";
    private static final Map<String, String> keys = new HashMap<>();
    private static String userIdentifier;
    private static String userName;
    private static String userEmail;
    private static Throwable lastException;

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /**
     * Only the latest throwable is kept, each call replacing the one before. Crashlytics itself
     * records every logged exception as a non-fatal report.
     */
    public static void logException(Throwable throwable) {
        lastException = throwable;
    }

    public static final class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
