/*
 * Sets up Crashlytics through Fabric when constructed, then forwards user details, breadcrumb
 * logs, key-value pairs and exceptions to it. The constructor tags reports with the user saved in
 * AppSettings if a username is stored, and setUser replaces those details with a live User. The
 * level methods log a message tagged with the calling file and line, and the exception variants
 * also record the Throwable.
 */
package com.valrevio.trainingpeaks.core.app;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.settings.UserInfo;

import io.fabric.sdk.android.Fabric;

public class FabricClient {

    public FabricClient(Context context, AppSettings settings) {

        CrashlyticsCore core = new CrashlyticsCore.Builder().build();
        Crashlytics kit = new Crashlytics.Builder().core(core).build();
        // debuggable(false) turns off Fabric's own debug logging.
        Fabric.with(new Fabric.Builder(context).kits(kit).debuggable(false).build());

        UserInfo userInfo = settings.getUserInfo();
        String username = userInfo.getUsername();

        // With no stored username, for example before any login, no user details are set here.
        if (username != null && !username.isEmpty()) {
            // A user id of 0 is sent as a null identifier, while 42 becomes "42".
            Crashlytics.setUserIdentifier(userInfo.getUserId() == 0 ? null : Integer.toString(userInfo.getUserId()));
            Crashlytics.setUserName(username);
            Crashlytics.setUserEmail(userInfo.getEmail());
        }
    }

    public void setUser(User user) {
        Crashlytics.setUserIdentifier(String.valueOf(user.getUserId()));
        Crashlytics.setUserName(user.getUserName());
        Crashlytics.setUserEmail(user.getEmail());
        Crashlytics.setString("user_type", user.getUserType().toString());
    }

    public void log(String message) {
        Crashlytics.log(message);
    }

    public void setString(String key, String value) {
        Crashlytics.setString(key, value);
    }

    private void reportMessage(int level, String formattedString) {
        // Index 5 of the stack is taken as the call site, so this must be reached through the same
        // chain of calls as the public level methods. An added or removed frame shifts the
        // reported file and line.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[5];

        Crashlytics.log(level,
                caller.getFileName() + ":" + caller.getLineNumber(),
                formattedString);
    }

    private void reportException(int level, Throwable throwable, String message) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[5];

        Crashlytics.log(level,
                caller.getFileName() + ":" + caller.getLineNumber(),
                message);

        Crashlytics.logException(throwable);
    }

    public void errorException(Throwable throwable, String message) {
        reportException(Log.ERROR, throwable, message);
    }

    public void errorException(Throwable throwable) {
        // Records only the Throwable, with no message or caller location.
        Crashlytics.logException(throwable);
    }

    public void warnException(Throwable throwable, String message) {
        reportException(Log.WARN, throwable, message);
    }

    public void warnException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }

    public void error(String message) {
        reportMessage(Log.ERROR, message);
    }

    public void warning(String message) {
        reportMessage(Log.WARN, message);
    }

    public void info(String message) {
        reportMessage(Log.INFO, message);
    }
}
