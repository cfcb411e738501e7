/*
 * Forwards every User emitted by RxDataModel's user-change stream to FabricClient.setUser, so
 * crash reports carry the current user. The subscription starts in the constructor and is disposed
 * only when the object is finalized.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class FabricClientUserWatcher {

    private Disposable userUpdatesDisposable;

    FabricClientUserWatcher(FabricClient fabricClient, RxDataModel rxDataModel){

        Observable<User> userObservable = rxDataModel.observeUserChanges();
        userUpdatesDisposable = userObservable.subscribe(fabricClient::setUser);
    }

    @Override
    protected void finalize() throws Throwable {
        if(userUpdatesDisposable != null){
            userUpdatesDisposable.dispose();
            userUpdatesDisposable = null;
        }

        super.finalize();
    }
}
