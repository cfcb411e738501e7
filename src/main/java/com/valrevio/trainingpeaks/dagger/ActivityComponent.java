package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.activityfeed.view.ActivityFeedFragment;
import com.valrevio.trainingpeaks.activityfeed.view.ReactActivityFeedFragment;
import com.valrevio.trainingpeaks.additem.AddItemActivity;
import com.valrevio.trainingpeaks.appsdevices.AppsAndDevicesActivity;
import com.valrevio.trainingpeaks.appsdevices.fragment.ThirdPartyAppFragment;
import com.valrevio.trainingpeaks.athleteavailability.AthleteAvailabilityActivity;
import com.valrevio.trainingpeaks.athleteevent.view.AddAndEditEventActivity;
import com.valrevio.trainingpeaks.athleteevent.view.EventGoalsActivity;
import com.valrevio.trainingpeaks.athleteevent.view.ViewAthleteEventActivity;
import com.valrevio.trainingpeaks.athletegoallist.view.AthleteGoalListActivity;
import com.valrevio.trainingpeaks.athletehome.view.AthleteHomeFragment;
import com.valrevio.trainingpeaks.athletehome.view.ReactAthleteHomeFragment;
import com.valrevio.trainingpeaks.athletehome.view.UpcomingEventsActivity;
import com.valrevio.trainingpeaks.athletelist.activity.AthleteListActivity;
import com.valrevio.trainingpeaks.calendarnote.view.CalendarNoteActivity;
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope;
import com.valrevio.trainingpeaks.dashboard.fragments.AthleteHomeDashboardFragment;
import com.valrevio.trainingpeaks.dashboard.fragments.DashboardFragment;
import com.valrevio.trainingpeaks.dashboard.fragments.FitnessChartFragment;
import com.valrevio.trainingpeaks.dashboard.fragments.FitnessReportChartFragment;
import com.valrevio.trainingpeaks.dashboard.fragments.PeriodicChartFragment;
import com.valrevio.trainingpeaks.dashboard.settings.BestPeaksPreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.CreateChartActivity;
import com.valrevio.trainingpeaks.dashboard.settings.DashboardPreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.DashboardSportTypePreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.FitnessReportPreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.FitnessSummaryPreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.MacronutrientsPreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.MetricTypePreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.NutritionPreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.PMCReportPreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.PeriodicChartPreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.SportTypePreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.createchartfragments.ChartDateRangeFragment;
import com.valrevio.trainingpeaks.dashboard.settings.createchartfragments.ChartFitnessTypeFragment;
import com.valrevio.trainingpeaks.dashboard.settings.createchartfragments.ChartMacronutrientsSettingsFragment;
import com.valrevio.trainingpeaks.dashboard.settings.createchartfragments.ChartMetricsFragment;
import com.valrevio.trainingpeaks.dashboard.settings.createchartfragments.ChartNutritionFragment;
import com.valrevio.trainingpeaks.dashboard.settings.createchartfragments.ChartPMCFragment;
import com.valrevio.trainingpeaks.dashboard.settings.createchartfragments.ChartPeaksFragment;
import com.valrevio.trainingpeaks.dashboard.settings.createchartfragments.ChartWorkoutSummaryFragment;
import com.valrevio.trainingpeaks.dashboard.settings.createchartfragments.ChartWorkoutTypeFragment;
import com.valrevio.trainingpeaks.dashboard.settings.createchartfragments.CreateChartFragmentWithTabs;
import com.valrevio.trainingpeaks.dashboard.view.DashboardContainerFragment;
import com.valrevio.trainingpeaks.exerciselibrary.PlanDetailsFragment;
import com.valrevio.trainingpeaks.exerciselibrary.ReactLibraryActivity;
import com.valrevio.trainingpeaks.exerciselibrary.ReactLibraryFragment;
import com.valrevio.trainingpeaks.exerciselibrary.ReactLibraryItemsFragment;
import com.valrevio.trainingpeaks.exerciselibrary.ReactLibraryWorkoutFragment;
import com.valrevio.trainingpeaks.expiredathletes.view.ExpiredAthletesActivity;
import com.valrevio.trainingpeaks.main.MainActivity;
import com.valrevio.trainingpeaks.main.ReactRootViewFragment;
import com.valrevio.trainingpeaks.main.ReactUncoachedAthleteBottomSheetFragment;
import com.valrevio.trainingpeaks.main.TermsOfUseViewFragment;
import com.valrevio.trainingpeaks.metrics.activities.MetricItemActivity;
import com.valrevio.trainingpeaks.metrics.settings.MetricSettingsFragment;
import com.valrevio.trainingpeaks.notification.view.NotificationActivity;
import com.valrevio.trainingpeaks.nutrition.NutritionFragment;
import com.valrevio.trainingpeaks.nutrition.NutritionItemActivity;
import com.valrevio.trainingpeaks.launch.IntentLaunchActivity;
import com.valrevio.trainingpeaks.onboarding.OnBoardingActivity;
import com.valrevio.trainingpeaks.login.PasswordChangeRequiredActivity;
import com.valrevio.trainingpeaks.onboarding.forgotpassword.ForgotPasswordFragment;
import com.valrevio.trainingpeaks.onboarding.login.LogInFragment;
import com.valrevio.trainingpeaks.onboarding.onboardingscreen.OnBoardingFragment;
import com.valrevio.trainingpeaks.onboarding.onboardingscreen.OnBoardingPageFragment;
import com.valrevio.trainingpeaks.onboarding.onboardingscreen.ReactOnboardingFragment;
import com.valrevio.trainingpeaks.onboarding.signup.SignUpFragment;
import com.valrevio.trainingpeaks.onboarding.splashscreen.SplashScreenFragment;
import com.valrevio.trainingpeaks.prs.views.ReactTrophyCaseFragment;
import com.valrevio.trainingpeaks.search.fragment.SearchWorkoutsFragment;
import com.valrevio.trainingpeaks.search.view.SearchActivity;
import com.valrevio.trainingpeaks.settings.activity.SettingsActivity;
import com.valrevio.trainingpeaks.settings.fragment.AccountPreferenceFragment;
import com.valrevio.trainingpeaks.settings.fragment.ApplicationPreferenceFragment;
import com.valrevio.trainingpeaks.settings.fragment.ZonesPreferenceFragment;
import com.valrevio.trainingpeaks.settings.notification.NotificationSettingsActivity;
import com.valrevio.trainingpeaks.settings.notification.NotificationSettingsFragment;
import com.valrevio.trainingpeaks.strength.view.activity.ReactStrengthWorkoutActivity;
import com.valrevio.trainingpeaks.strength.view.activity.ReactStrengthWorkoutFragment;
import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionPurchaseActivity;
import com.valrevio.trainingpeaks.subscriptionpurchase.processing.SubscriptionProcessingFragment;
import com.valrevio.trainingpeaks.subscriptionpurchase.result.SubscriptionResultFragment;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionFragment;
import com.valrevio.trainingpeaks.subscriptionpurchase.zendesk.TicketDialogFragment;
import com.valrevio.trainingpeaks.workout.laps.WorkoutLapsFragment;
import com.valrevio.trainingpeaks.workout.reports.WorkoutPeaksFragment;
import com.valrevio.trainingpeaks.workout.view.activity.ReactStackUpWrapperActivity;
import com.valrevio.trainingpeaks.workout.view.activity.ReactWorkoutShareActivity;
import com.valrevio.trainingpeaks.workout.view.activity.ReactWorkoutShareFragment;
import com.valrevio.trainingpeaks.workout.view.fragment.GraphToolbarDialogFragment;
import com.valrevio.trainingpeaks.workout.view.fragment.PoolLengthPickerFragment;
import com.valrevio.trainingpeaks.workout.view.fragment.ReactWorkoutStackUpFragment;
import com.valrevio.trainingpeaks.workout.view.fragment.RpeDialogFragment;
import com.valrevio.trainingpeaks.workout.view.fragment.WorkoutDataContainerFragment;
import com.valrevio.trainingpeaks.workout.view.fragment.attachments.WorkoutAttachmentsFragment;
import com.valrevio.trainingpeaks.workoutAnalysis.view.activity.ReactWorkoutAnalysisActivity;
import com.valrevio.trainingpeaks.workoutAnalysis.view.activity.ReactWorkoutAnalysisFragment;
import com.valrevio.trainingpeaks.workoutcomments.WorkoutCommentActivity;
import com.valrevio.trainingpeaks.yearinreview.ReactYearInReviewActivity;
import com.valrevio.trainingpeaks.yearinreview.ReactYearInReviewFragment;
import com.valrevio.trainingpeaks.zendesk.GlossaryActivity;
import com.valrevio.trainingpeaks.zendesk.HelpActivity;
import com.valrevio.trainingpeaks.zendesk.SubmitTicketActivity;
import com.valrevio.trainingpeaks.zones.TrainingZonesActivity;
import com.valrevio.trainingpeaks.zones.TrainingZonesFragment;
import com.valrevio.trainingpeaks.zones.WorkoutTimeInZonesFragment;
import com.valrevio.trainingpeaks.zones.WorkoutZonesFragment;

import com.valrevio.trainingpeaks.activityfeed.view.ActivityFeedFragmentV2;
import com.valrevio.trainingpeaks.launch.LaunchActivity;
import com.valrevio.trainingpeaks.login.LoginActivity;
import com.valrevio.trainingpeaks.onboarding.WhatsNewActivity;
import com.valrevio.trainingpeaks.privateworkoutnote.view.PrivateStrengthWorkoutNoteEditActivity;
import com.valrevio.trainingpeaks.privateworkoutnote.view.PrivateWorkoutNoteEditActivity;
import com.valrevio.trainingpeaks.prs.views.TrophyCaseFragment;
import com.valrevio.trainingpeaks.purchases.InAppPurchasesActivity;
import com.valrevio.trainingpeaks.purchases.InAppPurchasesFragment;
import com.valrevio.trainingpeaks.styleguide.ReactStyleGuideActivity;
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.CyberPromoPaywallActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {
        ActivityModule.class
})
public interface ActivityComponent {

    // Builds a child component from the given module. The child can also use every binding of this
    // component, including the activity-scoped ones.
    WorkoutComponent getWorkoutComponent(WorkoutModule module);

    // Java picks the inject overload from the argument's static type. Calling inject with a
    // variable typed as an unlisted base class will not compile, and a listed supertype would fill
    // only that supertype's fields.
    void inject(ActivityFeedFragment fragment);

    void inject(ReactActivityFeedFragment fragment);

    // The parameter is named fragment for activities too. The name has no effect on injection.
    void inject(AddItemActivity fragment);

    void inject(AppsAndDevicesActivity fragment);

    void inject(ThirdPartyAppFragment fragment);

    void inject(AthleteAvailabilityActivity fragment);

    void inject(AddAndEditEventActivity fragment);

    void inject(EventGoalsActivity fragment);

    void inject(ViewAthleteEventActivity fragment);

    void inject(AthleteGoalListActivity fragment);

    void inject(AthleteHomeFragment fragment);

    void inject(ReactAthleteHomeFragment fragment);

    void inject(UpcomingEventsActivity fragment);

    void inject(AthleteListActivity fragment);

    void inject(CalendarNoteActivity fragment);

    void inject(AthleteHomeDashboardFragment fragment);

    void inject(DashboardFragment fragment);

    void inject(FitnessChartFragment fragment);

    void inject(FitnessReportChartFragment fragment);

    void inject(PeriodicChartFragment fragment);

    void inject(BestPeaksPreferenceFragment fragment);

    // Injecting an activity does not reach its fragments. The chart settings fragments below each
    // need their own call.
    void inject(CreateChartActivity fragment);

    void inject(DashboardPreferenceFragment fragment);

    void inject(DashboardSportTypePreferenceFragment fragment);

    void inject(FitnessReportPreferenceFragment fragment);

    void inject(FitnessSummaryPreferenceFragment fragment);

    void inject(MacronutrientsPreferenceFragment fragment);

    void inject(MetricTypePreferenceFragment fragment);

    void inject(NutritionPreferenceFragment fragment);

    void inject(PMCReportPreferenceFragment fragment);

    void inject(PeriodicChartPreferenceFragment fragment);

    void inject(SportTypePreferenceFragment fragment);

    void inject(ChartDateRangeFragment fragment);

    void inject(ChartFitnessTypeFragment fragment);

    void inject(ChartMacronutrientsSettingsFragment fragment);

    void inject(ChartMetricsFragment fragment);

    void inject(ChartNutritionFragment fragment);

    void inject(ChartPMCFragment fragment);

    void inject(ChartPeaksFragment fragment);

    void inject(ChartWorkoutSummaryFragment fragment);

    void inject(ChartWorkoutTypeFragment fragment);

    void inject(CreateChartFragmentWithTabs fragment);

    void inject(DashboardContainerFragment fragment);

    void inject(PlanDetailsFragment fragment);

    // The library activity and its fragments are listed separately because each instance must call
    // inject on itself.
    void inject(ReactLibraryActivity fragment);

    void inject(ReactLibraryFragment fragment);

    void inject(ReactLibraryItemsFragment fragment);

    void inject(ReactLibraryWorkoutFragment fragment);

    void inject(ExpiredAthletesActivity fragment);

    // Fragments hosted here share its activity-scoped objects only if they are injected through
    // the same component instance.
    void inject(MainActivity fragment);

    void inject(ReactRootViewFragment fragment);

    void inject(ReactUncoachedAthleteBottomSheetFragment fragment);

    void inject(TermsOfUseViewFragment fragment);

    void inject(MetricItemActivity fragment);

    void inject(MetricSettingsFragment fragment);

    void inject(NotificationActivity fragment);

    void inject(NutritionFragment fragment);

    void inject(NutritionItemActivity fragment);

    // Every onboarding screen is listed because each one injects itself separately.
    void inject(IntentLaunchActivity fragment);

    void inject(OnBoardingActivity fragment);

    void inject(PasswordChangeRequiredActivity fragment);

    void inject(ForgotPasswordFragment fragment);

    void inject(LogInFragment fragment);

    void inject(OnBoardingFragment fragment);

    void inject(OnBoardingPageFragment fragment);

    void inject(ReactOnboardingFragment fragment);

    void inject(SignUpFragment fragment);

    void inject(SplashScreenFragment fragment);

    void inject(ReactTrophyCaseFragment fragment);

    void inject(SearchWorkoutsFragment fragment);

    void inject(SearchActivity fragment);

    void inject(SettingsActivity fragment);

    void inject(AccountPreferenceFragment fragment);

    void inject(ApplicationPreferenceFragment fragment);

    void inject(ZonesPreferenceFragment fragment);

    void inject(NotificationSettingsActivity fragment);

    void inject(NotificationSettingsFragment fragment);

    // Activity and fragment pairs such as this one must both stay listed, since removing either
    // leaves that class uninjected.
    void inject(ReactStrengthWorkoutActivity fragment);

    void inject(ReactStrengthWorkoutFragment fragment);

    void inject(SubscriptionPurchaseActivity fragment);

    void inject(SubscriptionProcessingFragment fragment);

    void inject(SubscriptionResultFragment fragment);

    void inject(SubscriptionSelectionFragment fragment);

    void inject(TicketDialogFragment fragment);

    void inject(WorkoutLapsFragment fragment);

    void inject(WorkoutPeaksFragment fragment);

    void inject(ReactStackUpWrapperActivity fragment);

    void inject(ReactWorkoutShareActivity fragment);

    void inject(ReactWorkoutShareFragment fragment);

    void inject(GraphToolbarDialogFragment fragment);

    void inject(PoolLengthPickerFragment fragment);

    void inject(ReactWorkoutStackUpFragment fragment);

    void inject(RpeDialogFragment fragment);

    // Dialog and picker fragments follow the same rule: without their own method, their @Inject
    // fields are never set.
    void inject(WorkoutDataContainerFragment fragment);

    void inject(WorkoutAttachmentsFragment fragment);

    void inject(ReactWorkoutAnalysisActivity fragment);

    void inject(ReactWorkoutAnalysisFragment fragment);

    void inject(WorkoutCommentActivity fragment);

    void inject(ReactYearInReviewActivity fragment);

    void inject(ReactYearInReviewFragment fragment);

    void inject(GlossaryActivity fragment);

    void inject(HelpActivity fragment);

    void inject(SubmitTicketActivity fragment);

    void inject(TrainingZonesActivity fragment);

    void inject(TrainingZonesFragment fragment);

    void inject(WorkoutTimeInZonesFragment fragment);

    // Removing a method here leaves that class's @Inject fields null at run time with no
    // compile-time error, unless something else calls the missing overload.
    void inject(WorkoutZonesFragment fragment);

    void inject(ActivityFeedFragmentV2 fragment);

    void inject(LaunchActivity activity);

    void inject(LoginActivity activity);

    void inject(WhatsNewActivity activity);

    void inject(PrivateStrengthWorkoutNoteEditActivity activity);

    void inject(PrivateWorkoutNoteEditActivity activity);

    void inject(TrophyCaseFragment fragment);

    void inject(InAppPurchasesActivity activity);

    void inject(InAppPurchasesFragment fragment);

    void inject(ReactStyleGuideActivity activity);

    void inject(CyberPromoPaywallActivity activity);
}
