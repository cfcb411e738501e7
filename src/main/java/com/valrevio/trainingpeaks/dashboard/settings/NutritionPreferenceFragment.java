/*
 * Shows the nutrition chart settings: a main nutrition toggle and separate toggles for calories
 * consumed and calories expended. onCreateView inflates the layout, keeps references to the
 * switches and labels, and attaches listeners. For premium users the listeners write the new value
 * into the inherited chartSettings and push dashboardSettings through stateController. For other
 * users they force the switch off and open the premium-only dialog. onSettingsUpdated works the
 * other way, copying chartSettings into the switches, summary texts and enabled states. The view
 * fields are assigned only in onCreateView, so onSettingsUpdated must not run before it.
 */
package com.valrevio.trainingpeaks.dashboard.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.arguments.SettingsArguments;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.dashboard.settings.basefragments.ChartSettingsStateControllerPreferenceFragment;
import com.valrevio.trainingpeaks.dashboard.settings.model.PeriodicChartSettings;

public class NutritionPreferenceFragment extends ChartSettingsStateControllerPreferenceFragment<PeriodicChartSettings> {

    /**
     * Main switch; onSettingsUpdated sets its checked state from chartSettings.getNutritionShow().
     */
    private Switch showNutritionSwitch;
    private TextView showNutritionSummary;
    /**
     * The title, summary and switch of each calorie row are enabled or disabled together, driven
     * by the nutrition flag in onSettingsUpdated.
     */
    private TextView showCaloriesConsumedTitle;
    private TextView showCaloriesConsumedSummary;
    private TextView showCaloriesExpendedTitle;
    private TextView showCaloriesExpendedSummary;
    private Switch showCaloriesConsumedSwitch;
    private Switch showCaloriesExpendedSwitch;

    /**
     * Hands args and settingsPosition to bundleArguments before returning, so create instances
     * here rather than with the bare constructor.
     */
    public static NutritionPreferenceFragment newInstance(SettingsArguments args, int settingsPosition) {
        NutritionPreferenceFragment fragment = new NutritionPreferenceFragment();
        fragment.bundleArguments(args, settingsPosition);
        return fragment;
    }

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_nutrition_settings, container, false);
        View layoutShowNutrition = view.findViewById(R.id.layout_show_nutrition);

        showNutritionSwitch = view.findViewById(R.id.switch_show_nutrition);
        showNutritionSummary = view.findViewById(R.id.text_view_show_nutrition_summary);
        showCaloriesConsumedTitle = view.findViewById(R.id.text_view_show_calories_consumed_title);
        showCaloriesConsumedSummary = view.findViewById(R.id.text_view_show_calories_consumed_summary);
        showCaloriesExpendedTitle = view.findViewById(R.id.text_view_show_calories_expended_title);
        showCaloriesExpendedSummary = view.findViewById(R.id.text_view_show_calories_expended_summary);
        showCaloriesConsumedSwitch = view.findViewById(R.id.switch_show_calories_consumed);
        showCaloriesExpendedSwitch = view.findViewById(R.id.switch_show_calories_expended);

        // A tap on the row flips the stored flag (false becomes true and back) instead of reading
        // the switch, so for premium users the switch itself is not touched here.
        layoutShowNutrition.setOnClickListener(v -> {
            if (user.isPremium()) {
                chartSettings.setNutritionShow(!chartSettings.getNutritionShow());
                stateController.updateDashboardSettings(dashboardSettings);
            } else {
                // Non-premium users get the switch forced off and the upgrade dialog; its source
                // value tells a row tap apart from a switch toggle.
                showNutritionSwitch.setChecked(false);
                showChangeDashboardPremiumOnlyDialog(UpgradeExplanationSource.ShowNutritionView);
            }
        });

        // The listener gets the new checked state and writes it straight into chartSettings.
        showNutritionSwitch.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (user.isPremium()) {
                chartSettings.setNutritionShow(isChecked);
                stateController.updateDashboardSettings(dashboardSettings);
            } else {
                showNutritionSwitch.setChecked(false);
                showChangeDashboardPremiumOnlyDialog(UpgradeExplanationSource.ShowNutritionSwitch);
            }
        }));

        // Same premium gate, storing only the calories-consumed flag; the main nutrition flag is
        // not checked here.
        showCaloriesConsumedSwitch.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (user.isPremium()) {
                chartSettings.setCaloriesConsumedShow(isChecked);
                stateController.updateDashboardSettings(dashboardSettings);
            } else {
                showCaloriesConsumedSwitch.setChecked(false);
                showChangeDashboardPremiumOnlyDialog(UpgradeExplanationSource.ShowCaloriesConsumedSwitch);

            }
        }));

        // Mirrors the calories-consumed listener for the calories-expended flag and its own
        // upgrade source.
        showCaloriesExpendedSwitch.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (user.isPremium()) {
                chartSettings.setCaloriesExpendedShow(isChecked);
                stateController.updateDashboardSettings(dashboardSettings);
            } else {
                showCaloriesExpendedSwitch.setChecked(false);
                showChangeDashboardPremiumOnlyDialog(UpgradeExplanationSource.ShowCaloriesExpandedSwitch);
            }
        }));

        return view;
    }

    @Override
    protected void onSettingsUpdated() {
        super.onSettingsUpdated();
        // Reads the main flag once and uses it both for the main switch and for enabling the
        // calorie rows.
        boolean nutritionShown = chartSettings.getNutritionShow();
        // Android's setChecked runs the OnCheckedChangeListener attached in onCreateView whenever
        // the checked state actually changes, so this refresh can re-enter those listeners.
        showNutritionSwitch.setChecked(nutritionShown);
        showNutritionSummary.setText(nutritionShown ? R.string.nutrition_is_enabled : R.string.nutrition_is_disabled);

        // With nutrition off the calorie rows are greyed out but keep their stored state:
        // nutrition false with calories consumed true leaves the consumed switch checked and
        // disabled, showing the enabled summary text.
        showCaloriesConsumedTitle.setEnabled(nutritionShown);
        showCaloriesConsumedSummary.setEnabled(nutritionShown);
        showCaloriesConsumedSwitch.setEnabled(nutritionShown);

        showCaloriesExpendedTitle.setEnabled(nutritionShown);
        showCaloriesExpendedSummary.setEnabled(nutritionShown);
        showCaloriesExpendedSwitch.setEnabled(nutritionShown);

        boolean caloriesConsumedShown = chartSettings.getCaloriesConsumedShow();
        showCaloriesConsumedSwitch.setChecked(caloriesConsumedShown);
        showCaloriesConsumedSummary.setText(caloriesConsumedShown ? R.string.calories_consumed_is_enabled : R.string.calories_consumed_is_disabled);

        boolean caloriesExpendedShown = chartSettings.getCaloriesExpendedShow();
        showCaloriesExpendedSwitch.setChecked(caloriesExpendedShown);
        showCaloriesExpendedSummary.setText(caloriesExpendedShown ? R.string.calories_expended_is_enabled : R.string.calories_expended_is_disabled);
    }
}
