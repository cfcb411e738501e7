/*
 * Implements UnitsEditorFactory for Dagger assisted injection by forwarding sportType and
 * workoutDataType to UnitsEditor_Factory, which adds the FragmentManager and SportUnits. Both
 * static creators wrap one instance in InstanceFactory, so injections share a single factory
 * object.
 */
package com.valrevio.trainingpeaks.core.editors;

import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;
import com.valrevio.trainingpeaks.workout.model.SportType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UnitsEditorFactory_Impl implements UnitsEditorFactory {
  private final UnitsEditor_Factory delegateFactory;

  UnitsEditorFactory_Impl(UnitsEditor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnitsEditor create(SportType sportType, WorkoutDataType workoutDataType) {
    // The two assisted values pass through unchanged, and each call yields a new UnitsEditor.
    return delegateFactory.get(sportType, workoutDataType);
  }

  public static Provider<UnitsEditorFactory> create(UnitsEditor_Factory delegateFactory) {
    return InstanceFactory.create(new UnitsEditorFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UnitsEditorFactory> createFactoryProvider(
      UnitsEditor_Factory delegateFactory) {
    return InstanceFactory.create(new UnitsEditorFactory_Impl(delegateFactory));
  }
}
