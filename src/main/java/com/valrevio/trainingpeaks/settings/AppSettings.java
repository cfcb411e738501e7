/*
 * Stores the app's settings in one private SharedPreferences file and reads them back with a fixed
 * default for each missing key. The current athlete id is also held in a BehaviorSubject so
 * observers follow its changes. The OAuth token is read from and written to the credentials
 * repository by blocking on its coroutine calls. Feature flags are kept as the set of names the
 * server reported as enabled, and two stored dates drive the rate-app prompt and the last in-app
 * message time.
 */
package com.valrevio.trainingpeaks.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrevio.tpapi.oauth.OAuthToken;
import com.valrevio.common.core.model.ServerType;
import com.valrevio.tpapi.rest.featureflag.FeatureFlag;
import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository;
import com.valrevio.trainingpeaks.core.credentials.UserCredentials;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.featureflag.FeatureFlagType;

import org.joda.time.DateTime;
import org.joda.time.Period;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app's stored settings. Everything lives in SharedPreferences, except the OAuth token: it is
 * the token of the credentials the sign-in flow keeps in the CredentialsRepository, so the older
 * screens and the newer ones share one login.
 */
@Singleton
public class AppSettings {
    public static final String PREFS_NAME = "app_settings";
    public static final String KEY_SERVER_TYPE = "serverType";
    private static final String KEY_CURRENT_ATHLETE_ID = "currentAthleteId";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_SHOW_CHARTS = "showCharts";
    private static final String KEY_SHOW_CALENDAR = "showCalendar";
    private static final String KEY_SHOW_FULL_COMPLIANCE = "showFullCompliance";
    private static final String KEY_SHOW_WHATS_NEW_BADGE = "showWhatsNewBadge";
    private static final String KEY_SHOW_TROPHY_CASE_COACH_MARKS = "showTrophyCaseCoachMarks";
    private static final String KEY_RATE_APP_START_DATE = "rateAppStartDate";
    private static final String KEY_LAST_IN_APP_MESSAGE_DATE = "lastDateToShowInAppMessage";
    private static final String KEY_ENABLED_FEATURE_FLAGS = "enabledFeatureFlags";

    /** Days of use after the start date before the rate-app prompt shows. */
    private static final int RATE_APP_PROMPT_DAYS = 14;
    /** How far "no prompting" pushes the rate-app start date out. */
    private static final int RATE_APP_NO_PROMPT_DAYS = 365;
    /** At most one in-app message per this period. */
    private static final Period IN_APP_DISPLAY_RATE = Period.hours(4);

    private final SharedPreferences preferences;
    private final CredentialsRepository credentialsRepository;
    /**
     * Seeded in the constructor and fed only by setCurrentAthleteId, so a value written to the
     * same key any other way is not emitted.
     */
    private final BehaviorSubject<Integer> currentAthleteIdSubject;

    @Inject
    public AppSettings(@ApplicationContext Context context, CredentialsRepository credentialsRepository) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.credentialsRepository = credentialsRepository;
        // Must run after preferences is assigned, because getCurrentAthleteId reads it; the
        // subject starts with the stored id, or 0 if none.
        this.currentAthleteIdSubject = BehaviorSubject.createDefault(getCurrentAthleteId());
    }

    public OAuthToken getOAuthToken() {
        UserCredentials credentials = readCredentials();
        // No stored credentials means signed out, which gives a null token.
        return credentials == null
                ? null
                : new OAuthToken(credentials.getToken(), credentials.getRefreshToken(), credentials.getScope());
    }

    /**
     * A null token signs out. The avatar of the stored credentials is kept.
     */
    public void setOAuthToken(OAuthToken token) {
        // Existing credentials are read only when a token is set, to carry their avatar URI into
        // the new credentials. For example, a refreshed token keeps the avatar the old one had,
        // and with no stored credentials the avatar is null.
        UserCredentials current = token == null ? null : readCredentials();
        UserCredentials credentials = token == null
                ? null
                : new UserCredentials(token.getAccessToken(), token.getRefreshToken(), token.getScope(),
                        current == null ? null : current.getAvatarURI());
        try {
            // Blocks the calling thread until the repository's suspending update returns. If the
            // thread is interrupted, the interrupt flag is set again and the update may not have
            // completed.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> credentialsRepository.updateCredentials(credentials, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private UserCredentials readCredentials() {
        try {
            // Takes the first value of the credential stream, blocking until it emits; an
            // interrupt gives null, which getOAuthToken reports as signed out.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(credentialsRepository.credentialStream(), continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public ServerType getServerType() {
        String name = preferences.getString(KEY_SERVER_TYPE, null);
        // A missing or unknown stored name falls through to Live; comparing from the enum side
        // keeps a null name from throwing.
        for (ServerType serverType : ServerType.values()) {
            if (serverType.name().equals(name)) {
                return serverType;
            }
        }
        return ServerType.Live;
    }

    public void setServerType(ServerType serverType) {
        preferences.edit().putString(KEY_SERVER_TYPE, serverType.name()).apply();
    }

    public boolean isDeveloperMode() {
        // Every server other than Live counts as developer mode.
        return getServerType() != ServerType.Live;
    }

    public int getCurrentAthleteId() {
        // 0 until an athlete id has been stored.
        return preferences.getInt(KEY_CURRENT_ATHLETE_ID, 0);
    }

    public void setCurrentAthleteId(int athleteId) {
        preferences.edit().putInt(KEY_CURRENT_ATHLETE_ID, athleteId).apply();
        currentAthleteIdSubject.onNext(athleteId);
    }

    /**
     * Emits the current athlete id at once, then each id set afterwards.
     */
    public Observable<Integer> observeCurrentAthleteId() {
        return currentAthleteIdSubject;
    }

    public String getUsername() {
        return preferences.getString(KEY_USERNAME, null);
    }

    public void setUsername(String username) {
        preferences.edit().putString(KEY_USERNAME, username).apply();
    }

    public UserInfo getUserInfo() {
        // Unset values come back as user id 0 and a null name or email.
        return new UserInfo(preferences.getInt(KEY_USER_ID, 0), getUsername(), preferences.getString(KEY_EMAIL, null));
    }

    public void setUserInfo(User user) {
        preferences.edit()
                .putInt(KEY_USER_ID, user.getUserId())
                .putString(KEY_USERNAME, user.getUserName())
                .putString(KEY_EMAIL, user.getEmail())
                .apply();
    }

    /**
     * Charts and calendar default to shown, and full compliance to hidden.
     */
    public boolean showCharts() {
        return preferences.getBoolean(KEY_SHOW_CHARTS, true);
    }

    public void setShowCharts(boolean showCharts) {
        preferences.edit().putBoolean(KEY_SHOW_CHARTS, showCharts).apply();
    }

    public boolean showCalendar() {
        return preferences.getBoolean(KEY_SHOW_CALENDAR, true);
    }

    public void setShowCalendar(boolean showCalendar) {
        preferences.edit().putBoolean(KEY_SHOW_CALENDAR, showCalendar).apply();
    }

    public boolean getShowFullCompliance() {
        return preferences.getBoolean(KEY_SHOW_FULL_COMPLIANCE, false);
    }

    public boolean getShowWhatsNewBadge() {
        return preferences.getBoolean(KEY_SHOW_WHATS_NEW_BADGE, true);
    }

    public void setShowWhatsNewBadge(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_WHATS_NEW_BADGE, show).apply();
    }

    public boolean getShowTrophyCaseCoachMarks() {
        return preferences.getBoolean(KEY_SHOW_TROPHY_CASE_COACH_MARKS, true);
    }

    public void setShowTrophyCaseCoachMarks(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_TROPHY_CASE_COACH_MARKS, show).apply();
    }

    public void setRateAppStartDate(DateTime startDate) {
        preferences.edit().putLong(KEY_RATE_APP_START_DATE, startDate.getMillis()).apply();
    }

    /**
     * The first call starts the clock; the prompt is due once the start date lies
     * RATE_APP_PROMPT_DAYS in the past.
     */
    public boolean shouldPromptUserToRateApp() {
        // Worked through: a first call on day 0 stores now and returns false. On day 10 the start
        // plus 14 days is still ahead, so the answer is false. On day 15 that point lies in the
        // past, so the answer is true, and it stays true until the start date is moved.
        if (!preferences.contains(KEY_RATE_APP_START_DATE)) {
            setRateAppStartDate(DateTime.now());
            return false;
        }
        DateTime startDate = new DateTime(preferences.getLong(KEY_RATE_APP_START_DATE, 0));
        return startDate.plusDays(RATE_APP_PROMPT_DAYS).isBeforeNow();
    }

    public void moveRateAppDateForNoPrompting() {
        // Setting the start 365 days ahead means the prompt comes due 365 + 14 = 379 days from
        // now.
        setRateAppStartDate(DateTime.now().plusDays(RATE_APP_NO_PROMPT_DAYS));
    }

    public DateTime getLastDateToShowInAppMessage() {
        // With nothing stored, this is the epoch (millisecond 0), which lies before any real
        // message date.
        return new DateTime(preferences.getLong(KEY_LAST_IN_APP_MESSAGE_DATE, 0));
    }

    public void setLastDateToShowInAppMessage(DateTime date) {
        preferences.edit().putLong(KEY_LAST_IN_APP_MESSAGE_DATE, date.getMillis()).apply();
    }

    public Period getInAppDisplayRate() {
        return IN_APP_DISPLAY_RATE;
    }

    public void setFeatureFlags(List<FeatureFlag> featureFlags) {
        // Each call replaces the whole stored set. Only flags with a name and isEnabled exactly
        // TRUE are kept, so a null isEnabled counts as off, and repeated names collapse into one
        // entry.
        Set<String> enabled = new HashSet<>();
        for (FeatureFlag featureFlag : featureFlags) {
            if (featureFlag.getName() != null && Boolean.TRUE.equals(featureFlag.isEnabled())) {
                enabled.add(featureFlag.getName());
            }
        }
        preferences.edit().putStringSet(KEY_ENABLED_FEATURE_FLAGS, enabled).apply();
    }

    public boolean getIsFeatureFlagEnabled(FeatureFlagType featureFlagType) {
        // A flag is on when its enum constant name is in the stored set; before any set is stored,
        // the empty default answers false.
        return preferences.getStringSet(KEY_ENABLED_FEATURE_FLAGS, new HashSet<>()).contains(featureFlagType.name());
    }
}
