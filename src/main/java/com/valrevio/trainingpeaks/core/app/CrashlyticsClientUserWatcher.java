/*
 * Forwards each user from RxDataModel's user-change stream to CrashlyticsClient.setUser, from
 * construction on.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Sends every user change to CrashlyticsClient.
 */
public class CrashlyticsClientUserWatcher {

    private Disposable userUpdatesDisposable;

    @Inject
    CrashlyticsClientUserWatcher(CrashlyticsClient crashlyticsClient, RxDataModel rxDataModel) {
        // No error handler is passed, so a stream error goes to RxJava's global handler.
        userUpdatesDisposable = rxDataModel.observeUserChanges().subscribe(crashlyticsClient::setUser);
    }

    @Override
    protected void finalize() throws Throwable {
        // The field is cleared after disposing, so a second call finds null and does nothing.
        if (userUpdatesDisposable != null) {
            userUpdatesDisposable.dispose();
            userUpdatesDisposable = null;
        }

        super.finalize();
    }
}
