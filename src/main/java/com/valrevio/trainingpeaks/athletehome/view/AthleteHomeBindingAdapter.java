package com.valrevio.trainingpeaks.athletehome.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection;

/**
 * Binding adapters of the home tab's week snapshot.
 */
public final class AthleteHomeBindingAdapter {
    private AthleteHomeBindingAdapter() {}

    /** The arrow of a metric that went up or down over the week; none for a flat one. */
    public static void bindComplianceCount(final ImageView arrow, final PmcTrendDirection direction) {
        if (direction == PmcTrendDirection.Up) {
            arrow.setImageResource(R.drawable.ic_compliance_up);
        } else if (direction == PmcTrendDirection.Down) {
            arrow.setImageResource(R.drawable.ic_compliance_down);
        } else {
            arrow.setImageDrawable(null);
        }
    }

    /** The call to upgrade in place of the values, for a user who is not premium. */
    public static void bindPerformanceMetricsUpgradeText(final TextView text, final boolean isPremium) {
        text.setText(isPremium ? "" : text.getResources().getString(R.string.upgrade_to_see_performance_metrics));
    }
}
