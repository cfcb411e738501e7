/*
 * Implements WorkoutSubTypeEditorFactory for Dagger assisted injection by forwarding the selection
 * to WorkoutSubTypeEditor_Factory, which supplies the Context and FragmentManager. Both static
 * creators wrap a single instance in InstanceFactory, so all injections share it.
 */
package com.valrevio.trainingpeaks.core.editors;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkoutSubTypeEditorFactory_Impl implements WorkoutSubTypeEditorFactory {
  private final WorkoutSubTypeEditor_Factory delegateFactory;

  WorkoutSubTypeEditorFactory_Impl(WorkoutSubTypeEditor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkoutSubTypeEditor create(int selection) {
    // The selection passes through unchanged, and a new editor is built on every call.
    return delegateFactory.get(selection);
  }

  public static Provider<WorkoutSubTypeEditorFactory> create(
      WorkoutSubTypeEditor_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutSubTypeEditorFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WorkoutSubTypeEditorFactory> createFactoryProvider(
      WorkoutSubTypeEditor_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutSubTypeEditorFactory_Impl(delegateFactory));
  }
}
