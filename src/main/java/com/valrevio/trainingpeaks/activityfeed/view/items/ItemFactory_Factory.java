/*
 * Dagger factory that assembles an ItemFactory from 26 injected Providers. The constructor and
 * create() only store those Providers. Each get() call resolves 24 of them in argument order and
 * hands the results to newInstance, which calls ItemFactory's constructor. The two tile view model
 * Providers are handed over unresolved. Whether repeated get() calls share dependency instances
 * depends on how each Provider is bound, not on anything in this class.
 */
package com.valrevio.trainingpeaks.activityfeed.view.items;

import com.valrevio.trainingpeaks.activityfeed.viewmodel.AthleteAvailabilityTileViewModelFactory;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.AthleteGoalListTileViewModelFactory;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.CalendarNoteTileViewModelFactory;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.DateHeaderViewModelFactory;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.EventTileViewModelFactory;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.MetricTileViewModelFactory;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.MiniDayViewModelFactory;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.NutritionTileViewModelFactory;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;
import com.valrevio.trainingpeaks.athleteevent.viewmodel.AthleteEventViewModelFactory;
import com.valrevio.trainingpeaks.core.util.UIContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemFactory_Factory implements Factory<ItemFactory> {
  /**
   * Each field holds the Provider for one ItemFactory constructor argument, and the fields are
   * declared in that same order. The class keeps no other state, so one instance can serve any
   * number of get() calls.
   */
  private final Provider<MiniDayItemFactory> miniDayItemFactoryProvider;

  private final Provider<MiniDayViewModelFactory> miniDayViewModelFactoryProvider;

  private final Provider<DateHeaderItemFactory> dateHeaderItemFactoryProvider;

  /**
   * A plain and a V2 factory for the same item kind are both stored and both passed on, and
   * nothing in this class chooses between them. Adding or removing one means changing the fields,
   * the constructor, create(), get() and newInstance() together, with every list kept in the same
   * order.
   */
  private final Provider<DateHeaderItemV2Factory> dateHeaderItemV2FactoryProvider;

  private final Provider<DateHeaderViewModelFactory> dateHeaderViewModelFactoryProvider;

  private final Provider<DateHeaderItemNoActivitiesFactory>
      dateHeaderItemNoActivitiesFactoryProvider;

  private final Provider<WorkoutItemFactory> workoutItemFactoryProvider;

  private final Provider<WorkoutItemV2Factory> workoutItemV2FactoryProvider;

  private final Provider<StrengthWorkoutItemFactory> strengthWorkoutItemFactoryProvider;

  private final Provider<StrengthWorkoutItemV2Factory> strengthWorkoutItemV2FactoryProvider;

  /**
   * Unlike the other fields, these two Providers are never resolved in this class. get() passes
   * the Provider objects themselves, so ItemFactory receives a way to obtain view models rather
   * than a single instance, and when to call get() on them is left to ItemFactory.
   */
  private final Provider<WorkoutTileViewModel> workoutTileViewModelProvider;

  private final Provider<StrengthWorkoutTileViewModel> strengthWorkoutTileViewModelProvider;

  private final Provider<MetricItemFactory> metricItemFactoryProvider;

  private final Provider<MetricItemV2Factory> metricItemV2FactoryProvider;

  private final Provider<MetricTileViewModelFactory> metricTileViewModelFactoryProvider;

  private final Provider<EventItemFactory> eventItemFactoryProvider;

  private final Provider<EventItemV2Factory> eventItemV2FactoryProvider;

  private final Provider<EventTileViewModelFactory> eventTileViewModelFactoryProvider;

  private final Provider<AthleteEventViewModelFactory> athleteEventViewModelFactoryProvider;

  private final Provider<CalendarNoteTileViewModelFactory> calendarNoteTileViewModelFactoryProvider;

  private final Provider<AthleteAvailabilityTileViewModelFactory>
      athleteAvailabilityTileViewModelFactoryProvider;

  private final Provider<AthleteGoalListTileViewModelFactory>
      athleteGoalListTileViewModelFactoryProvider;

  private final Provider<NutritionItemFactory> nutritionItemFactoryProvider;

  private final Provider<NutritionItemV2Factory> nutritionItemV2FactoryProvider;

  private final Provider<NutritionTileViewModelFactory> nutritionTileViewModelFactoryProvider;

  /**
   * UIContext is the last constructor argument. Like the item factories, it is resolved once per
   * get() call and handed over as an instance.
   */
  private final Provider<UIContext> uiContextProvider;

  /**
   * The constructor only stores the Providers and calls none of them, so no dependency is built
   * until get() runs. A null Provider is therefore not detected here; it surfaces as a
   * NullPointerException at the first get() that dereferences it.
   */
  public ItemFactory_Factory(
      Provider<MiniDayItemFactory> miniDayItemFactoryProvider,
      Provider<MiniDayViewModelFactory> miniDayViewModelFactoryProvider,
      Provider<DateHeaderItemFactory> dateHeaderItemFactoryProvider,
      Provider<DateHeaderItemV2Factory> dateHeaderItemV2FactoryProvider,
      Provider<DateHeaderViewModelFactory> dateHeaderViewModelFactoryProvider,
      Provider<DateHeaderItemNoActivitiesFactory> dateHeaderItemNoActivitiesFactoryProvider,
      Provider<WorkoutItemFactory> workoutItemFactoryProvider,
      Provider<WorkoutItemV2Factory> workoutItemV2FactoryProvider,
      Provider<StrengthWorkoutItemFactory> strengthWorkoutItemFactoryProvider,
      Provider<StrengthWorkoutItemV2Factory> strengthWorkoutItemV2FactoryProvider,
      Provider<WorkoutTileViewModel> workoutTileViewModelProvider,
      Provider<StrengthWorkoutTileViewModel> strengthWorkoutTileViewModelProvider,
      Provider<MetricItemFactory> metricItemFactoryProvider,
      Provider<MetricItemV2Factory> metricItemV2FactoryProvider,
      Provider<MetricTileViewModelFactory> metricTileViewModelFactoryProvider,
      Provider<EventItemFactory> eventItemFactoryProvider,
      Provider<EventItemV2Factory> eventItemV2FactoryProvider,
      Provider<EventTileViewModelFactory> eventTileViewModelFactoryProvider,
      Provider<AthleteEventViewModelFactory> athleteEventViewModelFactoryProvider,
      Provider<CalendarNoteTileViewModelFactory> calendarNoteTileViewModelFactoryProvider,
      Provider<AthleteAvailabilityTileViewModelFactory>
          athleteAvailabilityTileViewModelFactoryProvider,
      Provider<AthleteGoalListTileViewModelFactory> athleteGoalListTileViewModelFactoryProvider,
      Provider<NutritionItemFactory> nutritionItemFactoryProvider,
      Provider<NutritionItemV2Factory> nutritionItemV2FactoryProvider,
      Provider<NutritionTileViewModelFactory> nutritionTileViewModelFactoryProvider,
      Provider<UIContext> uiContextProvider) {
    // The assignments simply copy each parameter into the field of the same name; their order has
    // no effect because no Provider is invoked here.
    this.miniDayItemFactoryProvider = miniDayItemFactoryProvider;
    this.miniDayViewModelFactoryProvider = miniDayViewModelFactoryProvider;
    this.dateHeaderItemFactoryProvider = dateHeaderItemFactoryProvider;
    this.dateHeaderItemV2FactoryProvider = dateHeaderItemV2FactoryProvider;
    this.dateHeaderViewModelFactoryProvider = dateHeaderViewModelFactoryProvider;
    this.dateHeaderItemNoActivitiesFactoryProvider = dateHeaderItemNoActivitiesFactoryProvider;
    this.workoutItemFactoryProvider = workoutItemFactoryProvider;
    this.workoutItemV2FactoryProvider = workoutItemV2FactoryProvider;
    this.strengthWorkoutItemFactoryProvider = strengthWorkoutItemFactoryProvider;
    this.strengthWorkoutItemV2FactoryProvider = strengthWorkoutItemV2FactoryProvider;
    this.workoutTileViewModelProvider = workoutTileViewModelProvider;
    this.strengthWorkoutTileViewModelProvider = strengthWorkoutTileViewModelProvider;
    this.metricItemFactoryProvider = metricItemFactoryProvider;
    this.metricItemV2FactoryProvider = metricItemV2FactoryProvider;
    this.metricTileViewModelFactoryProvider = metricTileViewModelFactoryProvider;
    this.eventItemFactoryProvider = eventItemFactoryProvider;
    this.eventItemV2FactoryProvider = eventItemV2FactoryProvider;
    this.eventTileViewModelFactoryProvider = eventTileViewModelFactoryProvider;
    this.athleteEventViewModelFactoryProvider = athleteEventViewModelFactoryProvider;
    this.calendarNoteTileViewModelFactoryProvider = calendarNoteTileViewModelFactoryProvider;
    this.athleteAvailabilityTileViewModelFactoryProvider =
        athleteAvailabilityTileViewModelFactoryProvider;
    this.athleteGoalListTileViewModelFactoryProvider = athleteGoalListTileViewModelFactoryProvider;
    this.nutritionItemFactoryProvider = nutritionItemFactoryProvider;
    this.nutritionItemV2FactoryProvider = nutritionItemV2FactoryProvider;
    this.nutritionTileViewModelFactoryProvider = nutritionTileViewModelFactoryProvider;
    this.uiContextProvider = uiContextProvider;
  }

  /**
   * Each call builds a fresh ItemFactory. The 24 instance arguments come from calling get() on
   * their Providers during that same call, while the workout and strength workout tile view model
   * Providers are passed through as they are.
   */
  @Override
  public ItemFactory get() {
    // Java evaluates the arguments left to right, so the Providers are called in the listed order.
    // If one throws, for example the seventh (the workout item factory), the Providers after it
    // are not called, newInstance is never reached and no ItemFactory is returned. Any instances
    // the earlier Providers built are simply dropped.
    return newInstance(
        miniDayItemFactoryProvider.get(),
        miniDayViewModelFactoryProvider.get(),
        dateHeaderItemFactoryProvider.get(),
        dateHeaderItemV2FactoryProvider.get(),
        dateHeaderViewModelFactoryProvider.get(),
        dateHeaderItemNoActivitiesFactoryProvider.get(),
        workoutItemFactoryProvider.get(),
        workoutItemV2FactoryProvider.get(),
        strengthWorkoutItemFactoryProvider.get(),
        strengthWorkoutItemV2FactoryProvider.get(),
        workoutTileViewModelProvider,
        strengthWorkoutTileViewModelProvider,
        metricItemFactoryProvider.get(),
        metricItemV2FactoryProvider.get(),
        metricTileViewModelFactoryProvider.get(),
        eventItemFactoryProvider.get(),
        eventItemV2FactoryProvider.get(),
        eventTileViewModelFactoryProvider.get(),
        athleteEventViewModelFactoryProvider.get(),
        calendarNoteTileViewModelFactoryProvider.get(),
        athleteAvailabilityTileViewModelFactoryProvider.get(),
        athleteGoalListTileViewModelFactoryProvider.get(),
        nutritionItemFactoryProvider.get(),
        nutritionItemV2FactoryProvider.get(),
        nutritionTileViewModelFactoryProvider.get(),
        uiContextProvider.get());
  }

  /**
   * Static entry point that wraps the given Providers in a new factory without resolving any of
   * them. Its parameter list matches the constructor's exactly, so generated or hand-written
   * wiring can call it with the Providers in ItemFactory's constructor order.
   */
  public static ItemFactory_Factory create(
      Provider<MiniDayItemFactory> miniDayItemFactoryProvider,
      Provider<MiniDayViewModelFactory> miniDayViewModelFactoryProvider,
      Provider<DateHeaderItemFactory> dateHeaderItemFactoryProvider,
      Provider<DateHeaderItemV2Factory> dateHeaderItemV2FactoryProvider,
      Provider<DateHeaderViewModelFactory> dateHeaderViewModelFactoryProvider,
      Provider<DateHeaderItemNoActivitiesFactory> dateHeaderItemNoActivitiesFactoryProvider,
      Provider<WorkoutItemFactory> workoutItemFactoryProvider,
      Provider<WorkoutItemV2Factory> workoutItemV2FactoryProvider,
      Provider<StrengthWorkoutItemFactory> strengthWorkoutItemFactoryProvider,
      Provider<StrengthWorkoutItemV2Factory> strengthWorkoutItemV2FactoryProvider,
      Provider<WorkoutTileViewModel> workoutTileViewModelProvider,
      Provider<StrengthWorkoutTileViewModel> strengthWorkoutTileViewModelProvider,
      Provider<MetricItemFactory> metricItemFactoryProvider,
      Provider<MetricItemV2Factory> metricItemV2FactoryProvider,
      Provider<MetricTileViewModelFactory> metricTileViewModelFactoryProvider,
      Provider<EventItemFactory> eventItemFactoryProvider,
      Provider<EventItemV2Factory> eventItemV2FactoryProvider,
      Provider<EventTileViewModelFactory> eventTileViewModelFactoryProvider,
      Provider<AthleteEventViewModelFactory> athleteEventViewModelFactoryProvider,
      Provider<CalendarNoteTileViewModelFactory> calendarNoteTileViewModelFactoryProvider,
      Provider<AthleteAvailabilityTileViewModelFactory>
          athleteAvailabilityTileViewModelFactoryProvider,
      Provider<AthleteGoalListTileViewModelFactory> athleteGoalListTileViewModelFactoryProvider,
      Provider<NutritionItemFactory> nutritionItemFactoryProvider,
      Provider<NutritionItemV2Factory> nutritionItemV2FactoryProvider,
      Provider<NutritionTileViewModelFactory> nutritionTileViewModelFactoryProvider,
      Provider<UIContext> uiContextProvider) {
    // This delegates to the constructor with the same argument order. Every parameter has a
    // distinct type, and Provider<WorkoutTileViewModel> and Provider<StrengthWorkoutTileViewModel>
    // differ in their type arguments. As a result, swapping two arguments here fails to compile
    // instead of silently crossing dependencies.
    return new ItemFactory_Factory(
        miniDayItemFactoryProvider,
        miniDayViewModelFactoryProvider,
        dateHeaderItemFactoryProvider,
        dateHeaderItemV2FactoryProvider,
        dateHeaderViewModelFactoryProvider,
        dateHeaderItemNoActivitiesFactoryProvider,
        workoutItemFactoryProvider,
        workoutItemV2FactoryProvider,
        strengthWorkoutItemFactoryProvider,
        strengthWorkoutItemV2FactoryProvider,
        workoutTileViewModelProvider,
        strengthWorkoutTileViewModelProvider,
        metricItemFactoryProvider,
        metricItemV2FactoryProvider,
        metricTileViewModelFactoryProvider,
        eventItemFactoryProvider,
        eventItemV2FactoryProvider,
        eventTileViewModelFactoryProvider,
        athleteEventViewModelFactoryProvider,
        calendarNoteTileViewModelFactoryProvider,
        athleteAvailabilityTileViewModelFactoryProvider,
        athleteGoalListTileViewModelFactoryProvider,
        nutritionItemFactoryProvider,
        nutritionItemV2FactoryProvider,
        nutritionTileViewModelFactoryProvider,
        uiContextProvider);
  }

  /** Proxies {@link ItemFactory#ItemFactory} */
  public static ItemFactory newInstance(
      MiniDayItemFactory miniDayItemFactory,
      MiniDayViewModelFactory miniDayViewModelFactory,
      DateHeaderItemFactory dateHeaderItemFactory,
      DateHeaderItemV2Factory dateHeaderItemV2Factory,
      DateHeaderViewModelFactory dateHeaderViewModelFactory,
      DateHeaderItemNoActivitiesFactory dateHeaderItemNoActivitiesFactory,
      WorkoutItemFactory workoutItemFactory,
      WorkoutItemV2Factory workoutItemV2Factory,
      StrengthWorkoutItemFactory strengthWorkoutItemFactory,
      StrengthWorkoutItemV2Factory strengthWorkoutItemV2Factory,
      Provider<WorkoutTileViewModel> workoutTileViewModelProvider,
      Provider<StrengthWorkoutTileViewModel> strengthWorkoutTileViewModelProvider,
      MetricItemFactory metricItemFactory,
      MetricItemV2Factory metricItemV2Factory,
      MetricTileViewModelFactory metricTileViewModelFactory,
      EventItemFactory eventItemFactory,
      EventItemV2Factory eventItemV2Factory,
      EventTileViewModelFactory eventTileViewModelFactory,
      AthleteEventViewModelFactory athleteEventViewModelFactory,
      CalendarNoteTileViewModelFactory calendarNoteTileViewModelFactory,
      AthleteAvailabilityTileViewModelFactory athleteAvailabilityTileViewModelFactory,
      AthleteGoalListTileViewModelFactory athleteGoalListTileViewModelFactory,
      NutritionItemFactory nutritionItemFactory,
      NutritionItemV2Factory nutritionItemV2Factory,
      NutritionTileViewModelFactory nutritionTileViewModelFactory,
      UIContext uiContext) {
    // get() also goes through this method, so the call to ItemFactory's constructor appears in
    // exactly one place. A caller that already holds the resolved instances can use it directly
    // and skip the Providers. The argument order must follow ItemFactory's constructor, with the
    // two tile view model Providers in the eleventh and twelfth positions.
    return new ItemFactory(
        miniDayItemFactory,
        miniDayViewModelFactory,
        dateHeaderItemFactory,
        dateHeaderItemV2Factory,
        dateHeaderViewModelFactory,
        dateHeaderItemNoActivitiesFactory,
        workoutItemFactory,
        workoutItemV2Factory,
        strengthWorkoutItemFactory,
        strengthWorkoutItemV2Factory,
        workoutTileViewModelProvider,
        strengthWorkoutTileViewModelProvider,
        metricItemFactory,
        metricItemV2Factory,
        metricTileViewModelFactory,
        eventItemFactory,
        eventItemV2Factory,
        eventTileViewModelFactory,
        athleteEventViewModelFactory,
        calendarNoteTileViewModelFactory,
        athleteAvailabilityTileViewModelFactory,
        athleteGoalListTileViewModelFactory,
        nutritionItemFactory,
        nutritionItemV2Factory,
        nutritionTileViewModelFactory,
        uiContext);
  }
}
