/*
 * Implements SportTypeEditorFactory for Dagger assisted injection by forwarding the caller's
 * selection to SportTypeEditor_Factory, which supplies the FragmentManager. Both static creators
 * wrap a single instance in InstanceFactory, so every injection point receives that same factory
 * object.
 */
package com.valrevio.trainingpeaks.core.editors;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SportTypeEditorFactory_Impl implements SportTypeEditorFactory {
  private final SportTypeEditor_Factory delegateFactory;

  SportTypeEditorFactory_Impl(SportTypeEditor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SportTypeEditor create(int selection) {
    // Each call builds a new editor, and the selection passes straight through.
    return delegateFactory.get(selection);
  }

  public static Provider<SportTypeEditorFactory> create(SportTypeEditor_Factory delegateFactory) {
    return InstanceFactory.create(new SportTypeEditorFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SportTypeEditorFactory> createFactoryProvider(
      SportTypeEditor_Factory delegateFactory) {
    return InstanceFactory.create(new SportTypeEditorFactory_Impl(delegateFactory));
  }
}
