package com.valrevio.trainingpeaks.core.app;

import com.crashlytics.android.Crashlytics;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.settings.UserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends log lines, caught exceptions and the signed-in user to crash reporting. The user saved in
 * the settings is applied at once, so reports made before the user loads still name them.
 */
@Singleton
public class CrashlyticsClient {

    @Inject
    public CrashlyticsClient(AppSettings settings) {
        UserInfo userInfo = settings.getUserInfo();
        String username = userInfo.getUsername();

        // A user id of 0 is sent as no identifier.
        if (username != null && !username.isEmpty()) {
            Crashlytics.setUserIdentifier(userInfo.getUserId() == 0 ? null : Integer.toString(userInfo.getUserId()));
            Crashlytics.setUserName(username);
            Crashlytics.setUserEmail(userInfo.getEmail());
        }
    }

    public void setUser(User user) {
        Crashlytics.setUserIdentifier(String.valueOf(user.getUserId()));
        Crashlytics.setUserName(user.getUserName());
        Crashlytics.setUserEmail(user.getEmail());
        Crashlytics.setString("user_type", String.valueOf(user.getUserType()));
    }

    public void setString(String key, String value) {
        Crashlytics.setString(key, value);
    }

    public void log(int priority, String tag, String message) {
        Crashlytics.log(priority, tag, message);
    }

    public void recordException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }
}
