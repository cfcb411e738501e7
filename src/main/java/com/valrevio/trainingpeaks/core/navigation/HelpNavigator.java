/*
 * Opens the help-related screens: an in-app help screen and a ticket form that take the same user
 * extras, two support-library article views filtered by label, an external export-help page, a
 * glossary and a what's-new screen. Only contactUs posts an analytics event. Every launch goes
 * through the injected activity context.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.app.analytics.MixpanelEvent;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.util.StoreUtils;
import com.valrevio.trainingpeaks.onboarding.WhatsNewActivity;
import com.valrevio.trainingpeaks.zendesk.GlossaryActivity;
import com.valrevio.trainingpeaks.zendesk.HelpActivity;
import com.valrevio.trainingpeaks.zendesk.SubmitTicketActivity;
import com.zendesk.sdk.support.ContactUsButtonVisibility;
import com.zendesk.sdk.support.SupportActivity;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import javax.inject.Inject;

public class HelpNavigator {

    private final Context context;
    private final StoreUtils storeUtils;
    private Analytics analytics;

    @Inject
    public HelpNavigator(@ForActivity Context context, StoreUtils storeUtils, Analytics analytics) {
        this.context = context;
        this.storeUtils = storeUtils;
        this.analytics = analytics;
    }

    public void viewHelp(User user) {
        Intent helpIntent = new Intent(context, HelpActivity.class);
        helpIntent.putExtra("NAME", user.getDisplayName());
        helpIntent.putExtra("EMAIL", user.getEmail());
        helpIntent.putExtra("USERNAME", user.getUserName());
        // The user type travels as its enum ordinal, so the receiving screen has to map it back
        // using the same enum order.
        helpIntent.putExtra("USER_TYPE", user.getUserType().ordinal());
        helpIntent.putExtra("USER_ID", user.getUserId());
        if (user.isAthlete()) {
            // For athletes, coaching is judged from the first entry of getAthletes() alone: the
            // list must not be empty, and a non-null coachedBy counts as coached.
            helpIntent.putExtra("IS_COACHED", user.getAthletes().get(0).getCoachedBy() != null);
        } else {
            helpIntent.putExtra("IS_COACHED", false);
        }
        context.startActivity(helpIntent);
    }

    public void viewFAQ() {
        new SupportActivity.Builder()
                .withContactUsButtonVisibility(ContactUsButtonVisibility.OFF)
                .withLabelNames("androidfaq")
                .withCategoriesCollapsed(false)
                .show(context);
    }

    public void viewSupport() {
        new SupportActivity.Builder()
                .withContactUsButtonVisibility(ContactUsButtonVisibility.OFF)
                .withLabelNames("androidhelp")
                .withCategoriesCollapsed(false)
                .show(context);
    }

    public void viewExportWorkoutHelp() {
        Uri exportUri = storeUtils.getExportWorkoutHelpUri();
        // Opens the export-help URI from StoreUtils in whatever app handles ACTION_VIEW for it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, exportUri));
    }

    public void viewGlossary() {
        context.startActivity(new Intent(context, GlossaryActivity.class));
    }

    public void contactUs(String name, String email, String user_name, int userType, int userId,
                             boolean isCoached) {
        analytics.post(new MixpanelEvent("SendFeedback"));
        Intent intent = new Intent(context, SubmitTicketActivity.class);
        // The extra keys match those set in viewHelp, so SubmitTicketActivity gets the same user
        // fields, and userType should be passed in the same ordinal form that viewHelp uses.
        intent.putExtra("NAME", name);
        intent.putExtra("EMAIL", email);
        intent.putExtra("USERNAME", user_name);
        intent.putExtra("USER_TYPE", userType);
        intent.putExtra("USER_ID", userId);
        intent.putExtra("IS_COACHED", isCoached);
        context.startActivity(intent);
    }

    public void showWhatsNewActivity() {
        context.startActivity(new Intent(context, WhatsNewActivity.class));
    }
}
