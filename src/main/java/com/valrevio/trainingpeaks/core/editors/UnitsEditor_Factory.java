/*
 * Builds UnitsEditor instances by pairing the injected FragmentManager and SportUnits providers
 * with the caller's sportType and workoutDataType. The providers are queried on each get, so every
 * editor receives whatever instances they return at that time.
 */
package com.valrevio.trainingpeaks.core.editors;

import androidx.fragment.app.FragmentManager;

import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.core.converters.SportUnits;

import dagger.internal.Provider;

public final class UnitsEditor_Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<SportUnits> sportUnitsProvider;

  private UnitsEditor_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<SportUnits> sportUnitsProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.sportUnitsProvider = sportUnitsProvider;
  }

  public UnitsEditor get(SportType sportType, WorkoutDataType workoutDataType) {
    // The argument order must match the UnitsEditor constructor: the two injected dependencies
    // come first, followed by the two assisted values.
    return newInstance(fragmentManagerProvider.get(), sportUnitsProvider.get(), sportType, workoutDataType);
  }

  public static UnitsEditor_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<SportUnits> sportUnitsProvider) {
    return new UnitsEditor_Factory(fragmentManagerProvider, sportUnitsProvider);
  }

  /**
   * Builds the editor directly from the given instances without touching the providers.
   */
  public static UnitsEditor newInstance(FragmentManager fragmentManager, SportUnits sportUnits,
      SportType sportType, WorkoutDataType workoutDataType) {
    return new UnitsEditor(fragmentManager, sportUnits, sportType, workoutDataType);
  }
}
