package com.valrevio.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.valrevio.common.viewmodels.UpgradeExplanationSource
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent

object ActivityUtils {
    /**
     * Logs where the upgrade was asked for and opens the athlete upgrade page, as the upgrade
     * dialogs do.
     */
    @JvmStatic
    fun startPremiumUpgrade(context: Context, analytics: Analytics, source: UpgradeExplanationSource) {
        analytics.post(AnalyticsEvent("UpgradeToPremium", mapOf("source" to source.name)))
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://home.fitnessvendor.example/account-manager/athlete-upgrade")))
    }
}
