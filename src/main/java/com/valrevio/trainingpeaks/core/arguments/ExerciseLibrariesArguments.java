/*
 * Serializable value of an athlete id and a default start time. It is built only through create,
 * because the constructor is package-private.
 */
package com.valrevio.trainingpeaks.core.arguments;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

public abstract class ExerciseLibrariesArguments implements Serializable {

  public static ExerciseLibrariesArguments create(
      final int athleteId,
      final LocalDateTime defaultStartTime) {
    return new AutoValue_ExerciseLibrariesArguments(athleteId, defaultStartTime);
  }

  ExerciseLibrariesArguments() {}

  public abstract int athleteId();
  public abstract LocalDateTime defaultStartTime();
}
