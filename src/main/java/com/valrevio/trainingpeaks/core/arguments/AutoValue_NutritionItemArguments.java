/*
 * Immutable value of an athlete id, a nutrition id and a Joda LocalDate, compared and hashed by
 * all three fields. A null date is refused at construction, so equals and hashCode can call the
 * date's methods directly.
 */
package com.valrevio.trainingpeaks.core.arguments;

import org.joda.time.LocalDate;

final class AutoValue_NutritionItemArguments extends NutritionItemArguments {

  private final int athleteId;

  private final int nutritionId;

  private final LocalDate date;

  AutoValue_NutritionItemArguments(
      int athleteId,
      int nutritionId,
      LocalDate date) {
    this.athleteId = athleteId;
    this.nutritionId = nutritionId;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
  }

  @Override
  public int athleteId() {
    return athleteId;
  }

  @Override
  public int nutritionId() {
    return nutritionId;
  }

  @Override
  public LocalDate date() {
    return date;
  }

  @Override
  public String toString() {
    return "NutritionItemArguments{"
         + "athleteId=" + athleteId + ", "
         + "nutritionId=" + nutritionId + ", "
         + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the abstract type through its accessors, so any NutritionItemArguments with
    // the same three values is equal, whatever its concrete class.
    if (o instanceof NutritionItemArguments) {
      NutritionItemArguments that = (NutritionItemArguments) o;
      return (this.athleteId == that.athleteId())
           && (this.nutritionId == that.nutritionId())
           && (this.date.equals(that.date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= nutritionId;
    h *= 1000003;
    // The date is folded in last, after two multiply-and-XOR rounds over the ints, so the same
    // athlete and item on a different day normally hash differently.
    h ^= date.hashCode();
    return h;
  }

}
