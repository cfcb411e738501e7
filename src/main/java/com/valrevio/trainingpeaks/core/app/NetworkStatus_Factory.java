/*
 * Builds NetworkStatus from a Context and a ConnectivityManager. get() resolves both providers and
 * calls newInstance, which runs the NetworkStatus constructor. That constructor registers a
 * broadcast receiver at once, so every NetworkStatus built here adds another live receiver.
 */
package com.valrevio.trainingpeaks.core.app;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkStatus_Factory implements Factory<NetworkStatus> {
  // The Context supplied here is the one the receiver is registered on and later unregistered
  // from.
  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private NetworkStatus_Factory(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkStatus get() {
    return newInstance(contextProvider.get(), connectivityManagerProvider.get());
  }

  public static NetworkStatus_Factory create(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkStatus_Factory(contextProvider, connectivityManagerProvider);
  }

  public static NetworkStatus newInstance(Context context,
      ConnectivityManager connectivityManager) {
    return new NetworkStatus(context, connectivityManager);
  }
}
