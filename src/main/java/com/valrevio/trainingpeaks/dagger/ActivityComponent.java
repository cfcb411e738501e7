package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope;
import com.valrevio.trainingpeaks.dashboard.settings.NutritionPreferenceFragment;
import com.valrevio.trainingpeaks.main.MainActivity;
import com.valrevio.trainingpeaks.launch.IntentLaunchActivity;
import com.valrevio.trainingpeaks.login.PasswordChangeRequiredActivity;
import com.valrevio.trainingpeaks.search.view.SearchActivity;
import com.valrevio.trainingpeaks.workout.view.fragment.GraphToolbarDialogFragment;
import com.valrevio.trainingpeaks.zendesk.HelpActivity;
import com.valrevio.trainingpeaks.zendesk.SubmitTicketActivity;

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

    // Java picks the inject overload from the argument's static type. Calling inject with a
    // variable typed as an unlisted base class will not compile, and a listed supertype would fill
    // only that supertype's fields.
    // The parameter is named fragment for activities too. The name has no effect on injection.
    void inject(NutritionPreferenceFragment fragment);

    // Fragments hosted here share its activity-scoped objects only if they are injected through
    // the same component instance.
    void inject(MainActivity fragment);

    // Every onboarding screen is listed because each one injects itself separately.
    void inject(IntentLaunchActivity fragment);

    void inject(PasswordChangeRequiredActivity fragment);

    void inject(SearchActivity fragment);

    // Dialog and picker fragments follow the same rule: without their own method, their @Inject
    // fields are never set.
    void inject(GraphToolbarDialogFragment fragment);

    void inject(HelpActivity fragment);

    void inject(SubmitTicketActivity fragment);

    // Removing a method here leaves that class's @Inject fields null at run time with no
    // compile-time error, unless something else calls the missing overload.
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
