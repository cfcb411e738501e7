package com.valrevio.trainingpeaks.core.util;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.settings.AppSettings;

import javax.inject.Inject;

/**
 * Signs the user out on this device: the stored token is dropped and the cached data is reset.
 */
public class LogoutHelper {
    private final AppSettings appSettings;
    private final RxDataModel rxDataModel;

    @Inject
    public LogoutHelper(AppSettings appSettings, RxDataModel rxDataModel) {
        this.appSettings = appSettings;
        this.rxDataModel = rxDataModel;
    }

    public void logout() {
        appSettings.setOAuthToken(null);
        rxDataModel.reset();
    }
}
