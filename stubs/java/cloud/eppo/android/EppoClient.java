// Stand-in for the Eppo Android SDK (cloud.eppo.android), which no registry serves: with no network
// there are no assignments, so every lookup answers the caller's default.
package cloud.eppo.android;

import android.app.Application;

import cloud.eppo.api.Attributes;

public final class EppoClient {
    private final String apiKey;
    private final Application application;

    private EppoClient(String apiKey, Application application) {
        this.apiKey = apiKey;
        this.application = application;
    }

    public boolean getBooleanAssignment(String flagKey, String subjectKey, Attributes subjectAttributes, boolean defaultValue) {
        return defaultValue;
    }

    public String getStringAssignment(String flagKey, String subjectKey, Attributes subjectAttributes, String defaultValue) {
        return defaultValue;
    }

    public static final class Builder {
        private final String apiKey;
        private final Application application;

        public Builder(String apiKey, Application application) {
            this.apiKey = apiKey;
            this.application = application;
        }

        public EppoClient buildAndInit() {
            return new EppoClient(apiKey, application);
        }
    }
}
