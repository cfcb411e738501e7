/*
 * Supplies the app's VersionInfo for injection by asking the AppVersionModule singleton and
 * throwing if it returns null.
 */
package com.valrevio.trainingpeaks.dagger;

import com.valrevio.common.core.model.VersionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppVersionModule_ProvideVersionInfoFactory implements Factory<VersionInfo> {
  @Override
  public VersionInfo get() {
    return provideVersionInfo();
  }

  public static AppVersionModule_ProvideVersionInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionInfo provideVersionInfo() {
    return Preconditions.checkNotNullFromProvides(AppVersionModule.INSTANCE.provideVersionInfo());
  }

  private static final class InstanceHolder {
    static final AppVersionModule_ProvideVersionInfoFactory INSTANCE = new AppVersionModule_ProvideVersionInfoFactory();
  }
}
