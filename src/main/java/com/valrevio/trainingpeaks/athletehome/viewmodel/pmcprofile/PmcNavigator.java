/*
 * Shows an explanation dialog for the performance chart metrics and leads to the premium upgrade
 * flow. showPmcExplanation builds one styled message from string resources and shows it with a
 * single positive button. Both the button's label and its action depend on isPremium: premium
 * users are sent to a web article, and other users go to upgradeToPremium. The analytics field is
 * set by field injection after construction, so upgradeToPremium depends on it having been filled
 * in.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valrevio.common.utils.ActivityUtils;
import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.util.SpannableStringHelper;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope;

import javax.inject.Inject;

/**
 * One instance per activity scope. It is built on the activity-qualified context, which is the
 * context the dialog and any started activities use.
 */
@ActivityScope
public class PmcNavigator {

    private final Context context;
    @Inject
    protected Analytics analytics;

    @Inject
    public PmcNavigator(@ForActivity final Context context){
        this.context = context;
    }

    /**
     * The message has five paragraphs separated by blank lines. Each paragraph has its heading
     * text made bold, and the last three also color that heading with the metric colors from
     * R.color.
     */
    public void showPmcExplanation(final boolean isPremium, final UpgradeExplanationSource source) {
        SpannableStringBuilder fatigueDetails =
            SpannableStringHelper.makeSectionOfTextBold(context.getString(R.string.fitness_form_fatigue_message),
                    context.getString(R.string.fitness_fatigue_and_form));
        fatigueDetails.append("\n\n");

        fatigueDetails.append(
            SpannableStringHelper.makeSectionOfTextBold(context.getString(R.string.training_stress_score_message),
                    context.getString(R.string.training_stress_score_tss)));

        fatigueDetails.append("\n\n");
        // For the three metric paragraphs, bold is applied first and color second on the same
        // builder, so each heading ends up both bold and colored.
        SpannableStringBuilder ctlText = SpannableStringHelper.makeSectionOfTextBold(context.getString(R.string.fitness_explanation), context.getString(R.string.performance_metric_fitness));
        fatigueDetails.append(SpannableStringHelper.colorSectionOfText(ctlText, context.getString(R.string.performance_metric_fitness), ContextCompat.getColor(context, R.color.tp_pmc_ctl)));
        fatigueDetails.append("\n\n");
        SpannableStringBuilder atlText = SpannableStringHelper.makeSectionOfTextBold(context.getString(R.string.fatigue_explanation), context.getString(R.string.performance_metric_fatigue));
        fatigueDetails.append(SpannableStringHelper.colorSectionOfText(atlText, context.getString(R.string.performance_metric_fatigue), ContextCompat.getColor(context, R.color.tp_pmc_atl)));
        fatigueDetails.append("\n\n");
        SpannableStringBuilder tsbText = SpannableStringHelper.makeSectionOfTextBold(context.getString(R.string.form_explanation), context.getString(R.string.performance_metric_form));
        fatigueDetails.append(SpannableStringHelper.colorSectionOfText(tsbText, context.getString(R.string.performance_metric_form), ContextCompat.getColor(context, R.color.tp_pmc_tsb)));
        new AlertDialog.Builder(context)
            .setTitle(R.string.performance_metrics)
            .setMessage(fatigueDetails)
            .setPositiveButton(isPremium ? R.string.learn_more : R.string.upgrade,
               (dialog, which) -> {
                   // The branch reads the same isPremium that was captured when the dialog was
                   // built, so the action always matches the button label chosen above.
                   if(isPremium) {
                       Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sportsapp.example/blog/what-is-the-performance-management-chart/"));
                       context.startActivity(i);
                   } else {
                       upgradeToPremium(source);
                   }
               })
        .show();
    }

    public void upgradeToPremium(final UpgradeExplanationSource source) {
        ActivityUtils.startPremiumUpgrade(context, analytics, source);
    }
}
