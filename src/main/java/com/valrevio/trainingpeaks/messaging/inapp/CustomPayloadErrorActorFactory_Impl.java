/*
 * Implements CustomPayloadErrorActorFactory by forwarding create to
 * CustomPayloadErrorActor_Factory.get, which needs no runtime arguments. Both static methods build
 * one adapter and wrap it in an InstanceFactory, differing only in whether the result is typed as
 * the javax.inject Provider or Dagger's internal one.
 */
package com.valrevio.trainingpeaks.messaging.inapp;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CustomPayloadErrorActorFactory_Impl implements CustomPayloadErrorActorFactory {
  private final CustomPayloadErrorActor_Factory delegateFactory;

  CustomPayloadErrorActorFactory_Impl(CustomPayloadErrorActor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomPayloadErrorActor create() {
    return delegateFactory.get();
  }

  public static Provider<CustomPayloadErrorActorFactory> create(
      CustomPayloadErrorActor_Factory delegateFactory) {
    return InstanceFactory.create(new CustomPayloadErrorActorFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CustomPayloadErrorActorFactory> createFactoryProvider(
      CustomPayloadErrorActor_Factory delegateFactory) {
    return InstanceFactory.create(new CustomPayloadErrorActorFactory_Impl(delegateFactory));
  }
}
