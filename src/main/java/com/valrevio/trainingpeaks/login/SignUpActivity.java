package com.valrevio.trainingpeaks.login;

import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.app.analytics.MixPanelUserWatcher;
import com.valrevio.trainingpeaks.core.util.NetworkUtil;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.rest.ITpOAuthClient;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import javax.inject.Inject;

/**
 * The older sign-up screen, with the fields its committed injector sets. Nothing in the app opens
 * it: the welcome flow (feature.app.AppActivity) signs up.
 */
public class SignUpActivity extends ActivityBase {

    @Inject ILog log;
    @Inject AppSettings appSettings;
    @Inject ITpOAuthClient oauthClient;
    @Inject TpApiService tpApiService;
    @Inject NetworkUtil networkUtil;
    @Inject MixPanelUserWatcher mixPanelUserWatcher;

    @Override
    protected void injectSelf(ActivityComponent component) {
        component.inject(this);
    }
}
