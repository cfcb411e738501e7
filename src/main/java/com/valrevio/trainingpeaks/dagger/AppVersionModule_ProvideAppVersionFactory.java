/*
 * Supplies the app version string for injection by asking the AppVersionModule singleton and
 * throwing if it returns null.
 */
package com.valrevio.trainingpeaks.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppVersionModule_ProvideAppVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAppVersion();
  }

  public static AppVersionModule_ProvideAppVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAppVersion() {
    return Preconditions.checkNotNullFromProvides(AppVersionModule.INSTANCE.provideAppVersion());
  }

  /**
   * The holder class creates the single shared factory only when create() first touches it.
   */
  private static final class InstanceHolder {
    static final AppVersionModule_ProvideAppVersionFactory INSTANCE = new AppVersionModule_ProvideAppVersionFactory();
  }
}
