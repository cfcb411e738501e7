/*
 * Reports network connectivity both as instant checks and as an Rx stream of CONNECTED or
 * DISCONNECTED states. The constructor registers a connectivity broadcast receiver at once and
 * keeps it live through a published, connected observable, so all subscribers share that one
 * receiver. isOnline and isConnected query ConnectivityManager directly.
 * observeNetworkStateChanges yields only changes, while getNetworkState first emits the current
 * state.
 */
package com.valrevio.trainingpeaks.core.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkStatus
{
    private final Disposable                        networkStatusSubscription;
    /**
     * This is a hot stream shared by all subscribers. It replays nothing, so a late subscriber
     * sees only states emitted after it subscribes.
     */
    private final ConnectableObservable<NetworkInfo.State> networkStatusObservable;
    private final ConnectivityManager connectivityManager;

    @Inject
    public NetworkStatus(@ForApplication final Context context, final ConnectivityManager connectivityManager)
    {
        this.connectivityManager = connectivityManager;

        // distinctUntilChanged drops repeats, so two broadcasts that both evaluate to CONNECTED
        // emit once. publish turns the stream into a shared connectable one.
        networkStatusObservable = Observable.<NetworkInfo.State>create(
                asyncEmitter ->
                {
                    final BroadcastReceiver receiver = new BroadcastReceiver()
                    {
                        @Override
                        public void onReceive(final Context context, final Intent intent)
                        {
                            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                            // Any state short of fully connected is reported as DISCONNECTED,
                            // including a null active network or one that is still connecting.
                            NetworkInfo.State status =
                                    activeNetwork != null && activeNetwork.isConnected()
                                            ? NetworkInfo.State.CONNECTED
                                            : NetworkInfo.State.DISCONNECTED;

                            asyncEmitter.onNext(status);
                        }
                    };

                    context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

                    // Unregisters the receiver when the upstream subscription is disposed, which
                    // the shown code does only through networkStatusSubscription.
                    asyncEmitter.setCancellable(() -> context.unregisterReceiver(receiver));
                })
                .distinctUntilChanged()
                .publish();

        // connect() subscribes straight away, so the receiver is registered during construction
        // rather than on the first subscriber.
        networkStatusSubscription = networkStatusObservable.connect();
    }

    @Override
    protected void finalize() throws Throwable
    {
        // Disposing runs the cancellable above and unregisters the receiver.
        networkStatusSubscription.dispose();
        super.finalize();
    }

    public boolean isOnline()
    {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Unlike isConnected, this also counts a network that is still connecting as online.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public boolean isConnected()
    {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    public Observable<NetworkInfo.State> observeNetworkStateChanges()
    {
        return networkStatusObservable;
    }

    public Observable<NetworkInfo.State> getNetworkState()
    {
        // defer computes the current state when a subscriber subscribes, not when this method is
        // called. That state comes first and live changes follow. The first live change can repeat
        // it, because distinctUntilChanged acts only on the shared stream.
        return networkStatusObservable.startWith(Observable.defer(() ->
                Observable.just(isConnected()
                    ? NetworkInfo.State.CONNECTED
                    : NetworkInfo.State.DISCONNECTED)
        ));
    }
}
