package com.valrevio.common.utils

import android.content.Context
import android.content.Intent

import com.valrevio.common.viewmodels.UpgradeExplanationSource
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent
import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionPurchaseActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionLayoutType

object ActivityUtils {
    /**
     * Logs where the upgrade was asked for and opens the subscription screen in its default
     * layout, as the paywall does.
     */
    @JvmStatic
    fun startPremiumUpgrade(context: Context, analytics: Analytics, source: UpgradeExplanationSource) {
        analytics.post(AnalyticsEvent("UpgradeToPremium", mapOf("source" to source.name)))
        context.startActivity(Intent(context, SubscriptionPurchaseActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(SubscriptionLayoutType.INTENT_KEY, SubscriptionLayoutType.DEFAULT.name)
        })
    }
}
