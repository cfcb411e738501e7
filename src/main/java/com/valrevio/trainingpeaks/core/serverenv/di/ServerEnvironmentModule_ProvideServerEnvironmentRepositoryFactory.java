/*
 * Dagger Factory supplying the ServerEnvironmentRepository produced by the ServerEnvironmentModule
 * singleton. Nothing is cached here, so each get asks the module again.
 */
package com.valrevio.trainingpeaks.core.serverenv.di;

import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerEnvironmentModule_ProvideServerEnvironmentRepositoryFactory implements Factory<ServerEnvironmentRepository> {
  @Override
  public ServerEnvironmentRepository get() {
    return provideServerEnvironmentRepository();
  }

  public static ServerEnvironmentModule_ProvideServerEnvironmentRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null. A null
   * repository therefore fails here instead of reaching an injection site.
   */
  public static ServerEnvironmentRepository provideServerEnvironmentRepository() {
    return Preconditions.checkNotNullFromProvides(ServerEnvironmentModule.INSTANCE.provideServerEnvironmentRepository());
  }

  /**
   * Lazy holder: the single factory instance is created on the first create() call.
   */
  private static final class InstanceHolder {
    static final ServerEnvironmentModule_ProvideServerEnvironmentRepositoryFactory INSTANCE = new ServerEnvironmentModule_ProvideServerEnvironmentRepositoryFactory();
  }
}
