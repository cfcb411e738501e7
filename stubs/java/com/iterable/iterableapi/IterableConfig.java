// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: keeps the
// settings it is built with.
package com.iterable.iterableapi;

/**
 * Copies the builder's settings into package-visible fields, which no code here reads back.
 */
public final class IterableConfig {
    final String pushIntegrationName;
    final IterableInAppHandler inAppHandler;
    final IterableUrlHandler urlHandler;
    final int logLevel;
    final double inAppDisplayInterval;
    final boolean autoPushRegistration;

    private IterableConfig(Builder builder) {
        pushIntegrationName = builder.pushIntegrationName;
        inAppHandler = builder.inAppHandler;
        urlHandler = builder.urlHandler;
        logLevel = builder.logLevel;
        inAppDisplayInterval = builder.inAppDisplayInterval;
        autoPushRegistration = builder.autoPushRegistration;
    }

    public static final class Builder {
        private String pushIntegrationName;
        private IterableInAppHandler inAppHandler;
        private IterableUrlHandler urlHandler;
        private int logLevel;
        private double inAppDisplayInterval;
        /**
         * Every builder field starts at its Java default (null, 0 or false), so auto push
         * registration stays off unless set, unlike the Iterable SDK, whose builder starts with it
         * on.
         */
        private boolean autoPushRegistration;

        public Builder setPushIntegrationName(String pushIntegrationName) {
            this.pushIntegrationName = pushIntegrationName;
            return this;
        }

        public Builder setInAppHandler(IterableInAppHandler inAppHandler) {
            this.inAppHandler = inAppHandler;
            return this;
        }

        public Builder setUrlHandler(IterableUrlHandler urlHandler) {
            this.urlHandler = urlHandler;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setInAppDisplayInterval(double inAppDisplayInterval) {
            this.inAppDisplayInterval = inAppDisplayInterval;
            return this;
        }

        public Builder setAutoPushRegistration(boolean autoPushRegistration) {
            this.autoPushRegistration = autoPushRegistration;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
