/*
 * Supplies the kotlinx Json instance from LoginModule.INSTANCE. get() and the static provideJson()
 * share one path, and a null result throws.
 */
package com.valrevio.trainingpeaks.core.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class LoginModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static LoginModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideJson());
  }

  /**
   * The single stateless factory instance is created on first use of create().
   */
  private static final class InstanceHolder {
    static final LoginModule_ProvideJsonFactory INSTANCE = new LoginModule_ProvideJsonFactory();
  }
}
