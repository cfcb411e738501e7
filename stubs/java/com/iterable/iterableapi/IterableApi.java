// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: keeps the
// key, config and user it is given; nothing is sent anywhere.
package com.iterable.iterableapi;

import android.content.Context;

public final class IterableApi {
    private static final IterableApi instance = new IterableApi();

    private final IterableInAppManager inAppManager = new IterableInAppManager();
    private Context context;
    private String apiKey;
    private IterableConfig config;
    private String email;
    private String userId;

    private IterableApi() {
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        instance.context = context;
        instance.apiKey = apiKey;
        instance.config = config;
    }

    public static IterableApi getInstance() {
        return instance;
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
