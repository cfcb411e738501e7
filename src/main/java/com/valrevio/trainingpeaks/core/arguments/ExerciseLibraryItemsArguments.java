/*
 * Serializable value of an athlete id, a default start time and an exercise library id. create is
 * the public entry point and passes its three arguments to the concrete class in declaration
 * order.
 */
package com.valrevio.trainingpeaks.core.arguments;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

public abstract class ExerciseLibraryItemsArguments implements Serializable{

  public static ExerciseLibraryItemsArguments create(
      final int athleteId,
      final LocalDateTime defaultStartTime,
      final int exerciseLibraryId
  ) {
    return new AutoValue_ExerciseLibraryItemsArguments(
        athleteId,
        defaultStartTime,
        exerciseLibraryId
    );
  }

  ExerciseLibraryItemsArguments() {}

  public abstract int athleteId();
  public abstract LocalDateTime defaultStartTime();
  public abstract int exerciseLibraryId();
}
