/*
 * Shows a promotional paywall built with Compose and records analytics when the user leaves it or
 * goes to checkout. The screen's text comes from string resource ids grouped into header,
 * promotional, feature and footer states. While the activity is started, it follows the user
 * stream from the data model and keeps the latest user type. Both exits post an analytics event
 * tagged with that type, then either finish the activity or open a web checkout in another app.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.valrevio.trainingpeaks.core.model.user.UserType
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.compose.AnyBackground
import com.valrevio.trainingpeaks.athletehome.compose.CyberPromotionGradient
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.CyberPromoFooterContentState
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.CyberPromoHeaderViewState
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.MainPromotionalContentViewState

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class CyberPromoPaywallActivity : ActivityBase() {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var rxDataModel: RxDataModel
    /**
     * Stays null until the user stream first emits, so events posted before then fall back to
     * UserType.Unspecified.
     */
    private var userType: UserType? = null

    /**
     * This fills the two lateinit fields; if the component is null they stay unset, and the first
     * event call would throw.
     */
    override fun injectSelf(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is called before setContent, but collection only runs once the lifecycle reaches
        // STARTED.
        getUserTypeForAnalytics()
        setContent {
            AppTheme {
                // The view states carry resource ids rather than resolved strings.
                val paywallHeaderState = CyberPromoHeaderViewState(
                    title = R.string.for_athletes_committed_to_their_goals,
                    subtitle = R.string.progress_starts_with_premium,
                )
                val promotionalContentViewState = MainPromotionalContentViewState(
                    title = R.string.cyber_sale_twenty_five_percent_off_premium,
                    fullPrice = R.string.full_price,
                    discountedPrice = R.string.discounted_price_per_year,
                    monthlyBreakdownText = R.string.monthly_breakdown,
                )
                val featureList = listOf(
                    R.string.planning_tools,
                    R.string.analyze_workouts,
                    R.string.cross_train,
                    R.string.indoor_cycling,
                    R.string.track_peak_performances,
                    R.string.better_communication,
                )
                val footerContentState = CyberPromoFooterContentState(
                    primaryCtaText = R.string.unlock_annual_savings,
                    primaryCtaBackground = AnyBackground.Gradient(CyberPromotionGradient),
                    secondaryCtaText = R.string.continue_with_in_app_payment,
                    disclaimerText = R.string.disclaimer_text,
                )

                // Method references tie both callbacks to this activity instance, so taps reach
                // the analytics and navigation methods below.
                CyberPromoPaywall(
                    headerViewState = paywallHeaderState,
                    mainPromoViewState = promotionalContentViewState,
                    featuresList = featureList,
                    footerViewState = footerContentState,
                    onBackClick = ::navigateBack,
                    onFooterClick = ::navigateToCheckout,
                )
            }
        }
    }

    private fun getUserTypeForAnalytics() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on
            // return, which subscribes to the Rx source again each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                rxDataModel.user.asFlow().collect {
                    // Each emission overwrites the field, so events use whichever user type
                    // arrived last.
                    userType = it.userType
                }
            }
        }
    }

    internal fun navigateBack() {
        // Dismissal reuses the same name for both the feature and the event, adding only a details
        // entry.
        analytics.postFeatureEngagedEvent(
            "CyberPromo2025Paywall",
            "CyberPromo2025Paywall",
            userType ?: UserType.Unspecified,
            mapOf("details" to "paywall dismissed")
        )
        // The event is posted before finishing, so dismissal is always recorded first.
        finish()
    }

    internal fun navigateToCheckout() {
        val ctaText = Analytics.AnalyticsClickCtaText.UnlockAnnualSavings
        val ctaLocation = Analytics.AnalyticsClickCtaLocation.CyberPromoPaywall
        // No extra properties are attached to the upsell event.
        analytics.postUpsellCtaEvent(
            ctaText,
            ctaLocation,
            userType ?: UserType.Unspecified,
            emptyMap<String, Any>()
        )

        // The checkout address is fixed; nothing about the current user or session is added to it.
        val webCheckout = Uri.parse("https://checkout.example/product/sca?duration=12&promocode=CYBER2025TP&utm_campaign=ds2025_cyber&utm_source=inapp&utm_medium=paywall")
        val intent = Intent(Intent.ACTION_VIEW, webCheckout)
        // The view intent goes to whatever app handles web links, and this paywall stays on the
        // back stack underneath it.
        startActivity(intent, null)
    }
}
