/*
 * Declares the Dagger subcomponent that injects activity-level dependencies into the app's
 * activities and fragments. Dagger supplies its implementation: each inject method fills the
 * @Inject members of the object passed in. It draws on ActivityModule, on bindings inherited from
 * the parent component, and on @ActivityScope bindings shared for the life of one component
 * instance. getWorkoutComponent opens a further child subcomponent configured by a WorkoutModule.
 * Dagger checks at build time that every dependency of each listed type can be met, so a new
 * screen needs its inject method here and any missing binding in a module.
 */
package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.search.fragment.SearchWorkoutsFragment;
import com.valrevio.trainingpeaks.search.view.SearchActivity;
import com.valrevio.trainingpeaks.purchases.InAppPurchasesActivity;
import com.valrevio.trainingpeaks.purchases.InAppPurchasesFragment;
import com.valrevio.trainingpeaks.styleguide.ReactStyleGuideActivity;
import com.valrevio.trainingpeaks.additem.AddItemActivity;
import com.valrevio.trainingpeaks.appsdevices.AppsAndDevicesActivity;
import com.valrevio.trainingpeaks.notification.view.NotificationActivity;
import com.valrevio.trainingpeaks.additem.AddItemFragment;
import com.valrevio.trainingpeaks.exerciselibrary.ExerciseLibrariesActivity;
import com.valrevio.trainingpeaks.exerciselibrary.ReactLibraryActivity;
import com.valrevio.trainingpeaks.strength.view.activity.ReactStrengthWorkoutActivity;
import com.valrevio.trainingpeaks.strength.view.activity.ReactStrengthWorkoutFragment;
import com.valrevio.trainingpeaks.activityfeed.view.ActivityFeedFragment;
import com.valrevio.trainingpeaks.athleteevent.view.AddAndEditEventActivity;
import com.valrevio.trainingpeaks.athleteevent.view.ViewAthleteEventActivity;
import com.valrevio.trainingpeaks.athletehome.view.UpcomingEventsActivity;
import com.valrevio.trainingpeaks.athleteavailability.AthleteAvailabilityActivity;
import com.valrevio.trainingpeaks.athletegoallist.view.AthleteGoalListActivity;
import com.valrevio.trainingpeaks.calendarnote.view.CalendarNoteActivity;
import com.valrevio.trainingpeaks.privateworkoutnote.view.PrivateStrengthWorkoutNoteEditActivity;
import com.valrevio.trainingpeaks.privateworkoutnote.view.PrivateWorkoutNoteEditActivity;
import com.valrevio.trainingpeaks.athletehome.view.AthleteHomeFragment;
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope;
import com.valrevio.trainingpeaks.main.MainActivity;
import com.valrevio.trainingpeaks.launch.IntentLaunchActivity;
import com.valrevio.trainingpeaks.login.PasswordChangeRequiredActivity;

import com.valrevio.trainingpeaks.launch.LaunchActivity;
import com.valrevio.trainingpeaks.login.LoginActivity;
import com.valrevio.trainingpeaks.login.SignUpActivity;
import com.valrevio.trainingpeaks.metrics.activities.MetricItemActivity;
import com.valrevio.trainingpeaks.nutrition.NutritionItemActivity;
import com.valrevio.trainingpeaks.onboarding.WhatsNewActivity;
import com.valrevio.trainingpeaks.athletelist.activity.AthleteListActivity;
import com.valrevio.trainingpeaks.expiredathletes.view.ExpiredAthletesActivity;
import com.valrevio.trainingpeaks.settings.activity.SettingsActivity;
import com.valrevio.trainingpeaks.settings.fragment.AccountPreferenceFragment;
import com.valrevio.trainingpeaks.settings.fragment.ApplicationPreferenceFragment;
import com.valrevio.trainingpeaks.settings.fragment.ZonesPreferenceFragment;
import com.valrevio.trainingpeaks.settings.notification.NotificationSettingsActivity;
import com.valrevio.trainingpeaks.zones.TrainingZonesActivity;
import com.valrevio.trainingpeaks.zones.TrainingZonesFragment;
import com.valrevio.trainingpeaks.settings.notification.NotificationSettingsFragment;
import com.valrevio.trainingpeaks.zendesk.GlossaryActivity;
import com.valrevio.trainingpeaks.zendesk.HelpActivity;
import com.valrevio.trainingpeaks.zendesk.SubmitTicketActivity;

import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity;

import com.valrevio.trainingpeaks.activityfeed.view.ReactActivityFeedFragment;
import com.valrevio.trainingpeaks.athletehome.view.ReactAthleteHomeFragment;
import com.valrevio.trainingpeaks.dashboard.view.DashboardContainerFragment;
import com.valrevio.trainingpeaks.prs.views.ReactTrophyCaseFragmentNew;
import com.valrevio.trainingpeaks.prs.views.TrophyCaseFragment;

import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionPurchaseActivity;
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.CyberPromoPaywallActivity;
import com.valrevio.trainingpeaks.subscriptionpurchase.processing.SubscriptionProcessingFragment;
import com.valrevio.trainingpeaks.subscriptionpurchase.result.SubscriptionResultFragment;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionFragment;
import com.valrevio.trainingpeaks.subscriptionpurchase.zendesk.TicketDialogFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {
        ActivityModule.class
})
public interface ActivityComponent {

    // Dagger treats this as a child subcomponent factory. The returned component sees every
    // binding of this one, including the ActivityModule objects, plus those of the WorkoutModule
    // instance passed in. Each call returns a new child, so scoped objects inside it are not
    // shared between calls.
    WorkoutComponent getWorkoutComponent(WorkoutModule module);

    // Java picks the inject overload from the argument's static type. Calling inject with a
    // variable typed as an unlisted base class will not compile, and a listed supertype would fill
    // only that supertype's fields.
    // The parameter is named fragment for activities too. The name has no effect on injection.

    void inject(MainActivity fragment);

    // Fragments get the same activity bindings as activities. The @ForActivity Context is the
    // activity held by ActivityModule, and FragmentManager is that activity's support fragment
    // manager, not a fragment's child manager.
    void inject(ActivityFeedFragment fragment);

    void inject(IntentLaunchActivity fragment);

    void inject(PasswordChangeRequiredActivity fragment);

    // Injection happens in place and returns nothing. Fields Dagger sets stay null on the object
    // until this call runs, so code that reads them must run after it.
    void inject(LaunchActivity activity);

    void inject(LoginActivity activity);

    void inject(SignUpActivity activity);

    // Injecting an activity does not reach the fragments it hosts. Each fragment type needs its
    // own method, as the subscription fragments below have.
    void inject(SubscriptionPurchaseActivity fragment);

    void inject(SubscriptionProcessingFragment fragment);

    void inject(SubscriptionResultFragment fragment);

    void inject(SubscriptionSelectionFragment fragment);

    // A dialog fragment is injected like any other fragment, and its activity-level bindings still
    // come from ActivityModule.
    void inject(TicketDialogFragment fragment);

    void inject(CyberPromoPaywallActivity fragment);

    void inject(AddAndEditEventActivity fragment);

    void inject(ViewAthleteEventActivity fragment);

    void inject(UpcomingEventsActivity fragment);

    void inject(CalendarNoteActivity fragment);

    void inject(PrivateWorkoutNoteEditActivity fragment);

    void inject(PrivateStrengthWorkoutNoteEditActivity fragment);

    void inject(AthleteAvailabilityActivity fragment);

    void inject(AthleteGoalListActivity fragment);

    void inject(MetricItemActivity fragment);

    void inject(NutritionItemActivity fragment);
    // A listed class that declares no @Inject members still compiles here, and Dagger then makes
    // its inject call do nothing.
    void inject(SettingsActivity fragment);
    void inject(AccountPreferenceFragment fragment);
    void inject(ApplicationPreferenceFragment fragment);
    void inject(ZonesPreferenceFragment fragment);
    void inject(NotificationSettingsActivity fragment);
    void inject(NotificationSettingsFragment fragment);
    void inject(GlossaryActivity fragment);
    void inject(TrainingZonesActivity fragment);
    void inject(TrainingZonesFragment fragment);
    void inject(AthleteListActivity fragment);
    void inject(ExpiredAthletesActivity fragment);
    void inject(NotificationActivity fragment);
    void inject(AppsAndDevicesActivity fragment);
    void inject(HelpActivity fragment);
    void inject(SubmitTicketActivity fragment);
    void inject(WhatsNewActivity fragment);
    void inject(WorkoutItemActivity fragment);
    // These types carry full package names because they are not imported. Each method resolves
    // exactly as an imported name would.
    void inject(com.valrevio.trainingpeaks.workout.view.fragment.WorkoutDataContainerFragment fragment);
    void inject(com.valrevio.trainingpeaks.workout.view.fragment.GraphToolbarDialogFragment fragment);
    void inject(com.valrevio.trainingpeaks.workout.view.fragment.RpeDialogFragment fragment);
    void inject(com.valrevio.trainingpeaks.workout.laps.WorkoutLapsFragment fragment);
    void inject(com.valrevio.trainingpeaks.workout.reports.WorkoutPeaksFragment fragment);
    void inject(com.valrevio.trainingpeaks.zones.WorkoutTimeInZonesFragment fragment);
    void inject(com.valrevio.trainingpeaks.workoutcomments.WorkoutCommentActivity fragment);

    // React-based and native screens are separate classes and each needs its own entry. A shared
    // name stem gives no injection to the other.
    void inject(ReactActivityFeedFragment fragment);

    void inject(ReactAthleteHomeFragment fragment);

    void inject(DashboardContainerFragment fragment);

    void inject(ReactTrophyCaseFragmentNew fragment);

    void inject(TrophyCaseFragment fragment);

    void inject(AthleteHomeFragment fragment);

    void inject(AddItemActivity fragment);
    void inject(AddItemFragment fragment);
    void inject(ExerciseLibrariesActivity fragment);
    void inject(ReactStyleGuideActivity fragment);

    void inject(ReactLibraryActivity fragment);
    void inject(ReactStrengthWorkoutActivity fragment);
    void inject(ReactStrengthWorkoutFragment fragment);
    // Any type here that requests IabHelper gets a new instance per request, because
    // ActivityModule's binding for it is unscoped.
    void inject(InAppPurchasesActivity fragment);
    void inject(InAppPurchasesFragment fragment);
    void inject(SearchActivity fragment);
    void inject(SearchWorkoutsFragment fragment);
}
