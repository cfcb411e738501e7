package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcNavigator;

import javax.inject.Inject;

/**
 * Where the week snapshot's taps go: the performance metrics explanation, or the premium upgrade
 * for a user who is not premium.
 */
public class WeekSummaryNavigator {
    private final PmcNavigator pmcNavigator;

    @Inject
    public WeekSummaryNavigator(final PmcNavigator pmcNavigator) {
        this.pmcNavigator = pmcNavigator;
    }

    public void showPerformanceMetricsInfo(final boolean isPremium) {
        pmcNavigator.showPmcExplanation(isPremium, UpgradeExplanationSource.MainMenuBubble);
    }

    public void upgradeToPremium() {
        pmcNavigator.upgradeToPremium(UpgradeExplanationSource.MainMenuBubble);
    }
}
