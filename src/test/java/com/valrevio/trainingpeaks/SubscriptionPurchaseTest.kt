/*
 * Runs the subscription purchase screen and the promo paywall under Robolectric, against a stub
 * server started once for the class on ports 8900 to 8902. Before each test the local server is
 * selected and stored credentials are cleared, so every test starts logged out. After each test,
 * StoreBilling.store is put back to the store captured when the test instance was built. That lets
 * the paid test swap in a store that marks the account subscribed on the server and returns a
 * successful purchase, while the free-user test keeps the default store, whose purchase fails with
 * a reportable alert.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.valrevio.common.tpdatastructures.api.Success
import androidx.appcompat.app.AlertDialog
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionPurchaseActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.billing.StoreBilling
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.CyberPromoPaywallActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.result.SubscriptionResultFragment
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionFragment
import com.valrevio.trainingpeaks.subscriptionpurchase.zendesk.TicketDialogFragmentViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.nio.file.Path
import zendesk.support.SubmittedRequests

/** The subscription screen over the store's unpaid stand-in, and the promo paywall. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SubscriptionPurchaseTest {
    /**
     * A getter rather than a stored property, so each read fetches the application Robolectric
     * holds at that moment; with lazy loading on, the first read creates it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp
    /**
     * JUnit builds a new instance for each test method, so this holds the store in effect before
     * that test's body runs.
     */
    private val unpaidStore = StoreBilling.store

    @Before
    fun useLocalServerLoggedOut() {
        // Selected before app is first read on the next line; with lazy loading, that read is what
        // creates the application.
        AppStart.selectServerBeforeStart(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
    }

    @After
    fun unpaidStoreAgain() {
        // StoreBilling.store outlives the test instance, so without this the paid test's store
        // would keep answering purchases in later tests.
        StoreBilling.store = unpaidStore
    }

    private fun logIn(user: String, password: String): Activity = AppStart.logIn(user, password)


    private fun SubscriptionPurchaseActivity.shown() =
        supportFragmentManager.findFragmentById(R.id.subscription_purchase_container)

    private fun buy(screen: SubscriptionPurchaseActivity) {
        // The price in the screen's text shows the products have loaded; the assert fails the test
        // if it never appears, and only then is buy tapped.
        assertTrue(AppStart.waitUntil { AppStart.describe(screen).contains("\$10.83") })
        AppStart.perform(screen, "tap:" + screen.getString(R.string.subscription_buy))
    }

    @Test
    fun freeUserFromAnUpgradePromptEndsUnpaid() {
        // The home tab's performance chart is premium: a free athlete sees its upgrade prompt and taps its link.
        val main = logIn("morgan.free", "morgan-pass-1")
        AppStart.perform(main, "tap:" + main.getString(R.string.home))
        val link = main.getString(R.string.upgrade)
        var prompt: TextView? = null
        // The lambda stores the view into prompt so the lines below can reuse it. The condition
        // holds only once the view exists and its text ends with the link text, and describe(main)
        // is the failure message.
        assertTrue(AppStart.describe(main), AppStart.waitUntil { prompt = main.findViewById(R.id.upgrade_message_textview); prompt?.text?.endsWith(link) == true })
        val message = prompt!!.text as Spanned
        // Picks the clickable span over the last link.length characters: with a 40-character
        // message and a 7-character link that is 33 to 40. single() fails unless exactly one span
        // lies there.
        message.getSpans(message.length - link.length, message.length, ClickableSpan::class.java).single().onClick(prompt!!)

        val screen = AppStart.follow(main) as SubscriptionPurchaseActivity
        val products = AppStart.describe(screen)
        assertTrue(products, products.contains("Annual") && products.contains("Monthly"))
        buy(screen)

        assertTrue(AppStart.waitUntil { screen.shown() is SubscriptionSelectionFragment })
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals("Billing service unavailable on device.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(screen.purchaseViewModel.purchase.value)
        // Nothing was bought: the user read back from the server is still not premium.
        assertFalse(app.tpApiService.getUser().blockingGet().isPremium())

        // The alert's "Report" sends the problem, with the store's error, to the help desk.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // Runs the work the click posted, so the ticket dialog is the latest dialog before it is
        // read.
        ShadowLooper.idleMainLooper()
        val ticket = ShadowDialog.getLatestDialog() as AlertDialog
        ticket.findViewById<EditText>(R.id.subscription_error_email_edit)!!.setText("morgan@example.test")
        ticket.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Exactly one button must be touchable on the screen that follows the send; single() fails
        // otherwise.
        AppStart.follow(screen).window.decorView.touchables.filterIsInstance<Button>().single().performClick()
        assertEquals(alert.findViewById<TextView>(android.R.id.message)!!.text.toString(),
            SubmittedRequests.all().last().field(TicketDialogFragmentViewModel.PURCHASE_ERROR_FIELD_ID))
    }

    @Test
    fun paidPurchaseEndsOnTheResultWhichRefreshesTheUser() {
        val main = logIn("riley.free", "riley-pass-1")
        // Ignores its first argument, records the subscription on the server for this account,
        // then returns a purchase whose JSON carries an order id and the requested product's id,
        // with "test" as its signature.
        StoreBilling.store = StoreBilling.Store { _, product ->
            server.store().subscriptionPurchased("riley.free")
            Success(Purchase("""{"orderId":"GPA.0001","productId":"${product.productId}","purchaseTime":1765929600000}""", "test"))
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so a connectivity check through
        // ConnectivityManager sees the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        main.startActivity(Intent(main, SubscriptionPurchaseActivity::class.java))
        val screen = AppStart.follow(main) as SubscriptionPurchaseActivity
        buy(screen)

        assertTrue(AppStart.waitUntil { screen.shown() is SubscriptionResultFragment })
        assertTrue(AppStart.describe(screen).contains("GPA.0001"))
        // Passing means the app's own user stream, not just the server, now reports premium.
        assertTrue(AppStart.waitUntil { app.rxDataModel.user.blockingFirst().isPremium() })
    }

    @Test
    fun promoPaywallOpensItsCheckoutPage() {
        val paywall = AppStart.launch(Intent(app, CyberPromoPaywallActivity::class.java))
        AppStart.perform(paywall, "tap:" + paywall.getString(R.string.unlock_annual_savings))
        // The intent the tap started; it is null if nothing was started, which fails the next
        // line.
        val checkout = shadowOf(paywall).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, checkout.action)
        assertEquals("checkout.example", checkout.data!!.host)
    }

    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
