/*
 * Supplies a new JsonUtils on every get() call, wrapping the Gson its provider returns at that
 * moment. create() is a static shortcut for the constructor.
 */
package com.valrevio.trainingpeaks.core.util;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonUtils_Factory implements Factory<JsonUtils> {
  private final Provider<Gson> jsonSerializerProvider;

  public JsonUtils_Factory(Provider<Gson> jsonSerializerProvider) {
    this.jsonSerializerProvider = jsonSerializerProvider;
  }

  @Override
  public JsonUtils get() {
    return new JsonUtils(jsonSerializerProvider.get());
  }

  public static JsonUtils_Factory create(Provider<Gson> jsonSerializerProvider) {
    return new JsonUtils_Factory(jsonSerializerProvider);
  }
}
