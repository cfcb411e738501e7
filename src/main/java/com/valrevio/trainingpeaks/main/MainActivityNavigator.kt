/*
 * Turns main-screen actions into navigation. Each public method builds an Intent or dialog on the
 * activity context injected at construction, and several first post an analytics event through the
 * field-injected Analytics. The virtual-app launch checks the field-injected PackageManager for
 * its package and falls back to a store listing. The renewal and paywall paths share one purchase
 * screen, told apart by a layout-type extra. The injected fields are lateinit, so injection must
 * finish before any method that reads them runs.
 */
package com.valrevio.trainingpeaks.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.valrevio.common.models.features.athleteavailability.DayAthleteAvailability
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.additem.nav.AddItemNavAction
import com.valrevio.trainingpeaks.appsdevices.AppsAndDevicesActivity
import com.valrevio.trainingpeaks.athletelist.AthleteListType
import com.valrevio.trainingpeaks.athletelist.activity.AthleteListActivity
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.core.model.user.UserType
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope
import com.valrevio.trainingpeaks.exerciselibrary.ReactLibraryActivity
import com.valrevio.trainingpeaks.search.view.SearchActivity
import com.valrevio.trainingpeaks.settings.AppSettings
import com.valrevio.trainingpeaks.styleguide.ReactStyleGuideActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionPurchaseActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.CyberPromoPaywallActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionLayoutType

import javax.inject.Inject

import org.joda.time.LocalDate
import org.joda.time.LocalTime

@ActivityScope
class MainActivityNavigator @Inject constructor(@ForActivity private val context: Context) {

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var packageManager: PackageManager

    @Inject
    lateinit var analytics: Analytics

    fun startSearchActivity() {
        context.startActivity(Intent(context, SearchActivity::class.java))
    }

    fun startAppsAndDevicesActivity() {
        context.startActivity(Intent(context, AppsAndDevicesActivity::class.java))
    }

    /**
     * Show Athlete List
     */
    fun startAthleteListActivity() {
        val intent = Intent(context, AthleteListActivity::class.java)
        // The extra key is the target class's simple name, and the value selects AthleteList from
        // AthleteListType.
        intent.putExtra("AthleteListActivity", AthleteListType.AthleteList)
        ActivityCompat.startActivity(context, intent, null)
    }

    /**
     * No negative button is set, so back or an outside tap closes the dialog without action. Only
     * the positive button posts the add-item action, dated today and carrying the given
     * availability.
     */
    fun showTodaysTrainingDialog(dayAthleteAvailability: DayAthleteAvailability) {
        AlertDialog.Builder(context)
            .setTitle(R.string.planning_your_training)
            .setMessage(R.string.todays_training_message)
            .setPositiveButton(R.string.add_workout) { _, _ ->
                AddItemNavAction.View(LocalDate.now(), dayAthleteAvailability).post()
            }
            .show()
    }

    fun startLibraryActivity() {
        val intent = Intent(context, ReactLibraryActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // This is today at midnight as a Joda LocalDateTime string, so the time part always reads
        // T00:00:00.000. It reaches the library screen under the defaultActivityDate key.
        var todayDateString = LocalDate.now().toLocalDateTime(LocalTime.MIDNIGHT).toString()
        val bundle = Bundle().apply {
            putString("defaultActivityDate", todayDateString)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun startStyleGuideActivity() {
        val intent = Intent(context, ReactStyleGuideActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * The engagement event is posted first and unconditionally, so it is recorded even when the
     * user ends up on the store page instead of the app.
     */
    fun launchTPVirtualApp(location: Analytics.AnalyticsClickCtaLocation, userType: UserType) {
        analytics.postFeatureEngagedEvent(
            "TPVButton",
            location.name,
            userType,
            null
        )
        val packageName = "com.indieVelo.client"

        // Two cases fall back to the store listing: the package is absent, or it is present but
        // getLaunchIntentForPackage returns null.
        if (isPackageInstalled(packageName)) {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                context.startActivity(launchIntent)
            } else {
                redirectToTPVAppInPlayStore(packageName)
            }
        } else {
            redirectToTPVAppInPlayStore(packageName)
        }
    }

    /**
     * Only existence matters here. A returning getPackageInfo counts as installed and
     * NameNotFoundException as not installed, and the returned activity info is discarded.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Opens the store web listing for the given package with ACTION_VIEW, leaving the system to
     * pick the handler.
     */
    private fun redirectToTPVAppInPlayStore(packageName: String) {
        val playStoreIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
        context.startActivity(playStoreIntent)
    }


    fun startRenewSubscriptionActivity(
        layoutType: SubscriptionLayoutType, userType: UserType
    ) {
        // Only TO_EXPIRE and EXPIRED map to an event name. Any other layout type yields null,
        // which skips analytics but still opens the purchase screen.
        val analyticsProperty = when(layoutType) {
            SubscriptionLayoutType.TO_EXPIRE -> "ToExpiredSubscription"
            SubscriptionLayoutType.EXPIRED -> "ExpiredSubscription"
            else -> null
        }

        analyticsProperty?.let {
            analytics.postFeatureEngagedEvent(
                it, "AthleteHome", userType, null
            )
        }

        val intent = Intent(context, SubscriptionPurchaseActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The layout type travels as its enum name string, so renaming a constant changes what
            // the purchase screen receives.
            putExtra("subscription_layout_type", layoutType.name)
        }
        context.startActivity(intent)
    }

    /**
     * Unlike the other paywall routes, this posts no analytics event and sets no flags.
     */
    fun navigateToCyberPromoActivity() {
        val intent = Intent(context, CyberPromoPaywallActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Always opens the purchase screen with the DEFAULT layout, after posting an UpgradeToPremium
     * upsell event with no extra properties.
     */
    fun navigateToPaywall(userType: UserType, source: Analytics.AnalyticsClickCtaLocation) {
        analytics.postUpsellCtaEvent(
            Analytics.AnalyticsClickCtaText.UpgradeToPremium,
            source,
            userType,
            emptyMap<String, Any>(),
        )
        val intent = Intent(context, SubscriptionPurchaseActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(
                "subscription_layout_type",
                SubscriptionLayoutType.DEFAULT.name
            )
        }
        context.startActivity(intent)
    }

    fun navigateToSpecialOfferPaywall(userType: UserType, additionalProperties: Map<String, String>) {
        // A fixed external checkout web address with its campaign parameters. It opens in
        // whichever app handles ACTION_VIEW for it, not inside this app.
        val url = Uri.parse("https://checkout.shop.example/product/sca?duration=12&utm_campaign=growth2025_tpvtrial_oct_30days&utm_source=android&utm_medium=banner")
        val intent = Intent(
            Intent.ACTION_VIEW,
            url
        )

        // The ClaimOffer event is tagged with the special-offer banner location and logged before
        // the launch, with the caller's properties passed through unchanged.
        analytics.postUpsellCtaEvent(
            Analytics.AnalyticsClickCtaText.ClaimOffer,
            Analytics.AnalyticsClickCtaLocation.SpecialOfferBanner,
            userType,
            additionalProperties
        )

        context.startActivity(intent, null)
    }

}
