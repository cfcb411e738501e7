/*
 * Walks the help screens reached from the main screen's drawer. One test opens the glossary, FAQ
 * and support from the help menu. The other fills the contact form and submits a request through
 * the Zendesk request screen. openHelp logs in, waits for the drawer header to show the user, taps
 * the help entry and returns the started screen; tap clicks a view by id and returns the activity
 * it started. Submitted requests are read back from SubmittedRequests, which the second test
 * clears first so that exactly one entry is expected.
 */
package com.valrevio.trainingpeaks

import android.content.Intent
import android.view.View
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.launch.LaunchActivity
import com.valrevio.trainingpeaks.zendesk.GlossaryActivity
import com.valrevio.trainingpeaks.zendesk.HelpActivity
import com.zendesk.sdk.support.SupportActivity
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.valrevio.trainingpeaks.zendesk.SubmitTicketActivity
import com.valrevio.trainingpeaks.zendesk.ZendeskCategoryEnum
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import zendesk.core.AnonymousIdentity
import zendesk.support.SubmittedRequests
import zendesk.support.request.RequestActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubserver.StubServer
import java.nio.file.Path

/** The help menu, opened from the main screen's drawer, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HelpTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    /**
     * Each call logs in from scratch, starting from the local server and cleared credentials.
     */
    private fun openHelp(): android.app.Activity {
        AppStart.selectServer(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
        val welcome = AppStart.follow(AppStart.launch(Intent(app, LaunchActivity::class.java)))
        AppStart.perform(welcome, "tap:Log In")
        AppStart.perform(welcome, "type:Username=alex.runner")
        AppStart.perform(welcome, "type:Password=alex-pass-1")
        AppStart.perform(welcome, "tap:Log In")
        val main = AppStart.follow(welcome)
        // The drawer's help needs the signed-in user, whom the drawer's header shows once loaded.
        val until = System.currentTimeMillis() + 10000
        // Polls for up to ten seconds, running main-thread work each round, until the header shows
        // the user's name.
        while (!AppStart.describe(main).contains("Alex Runner") && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        // The drawer entry is tapped by its label from the app's strings.
        AppStart.perform(main, "tap:" + main.getString(R.string.drawer_help))
        return AppStart.follow(main)
    }

    private fun tap(activity: android.app.Activity, id: Int): android.app.Activity {
        activity.findViewById<View>(id)!!.performClick()
        // The test keeps its own reference to the first activity, so the same help screen is
        // passed to tap again for each entry.
        return AppStart.follow(activity)
    }

    @Test
    fun helpMenuOpensSupportFaqAndGlossary() {
        val help = openHelp()
        assertEquals(HelpActivity::class.java, help.javaClass)
        val glossary = tap(help, R.id.glossary)
        assertEquals(GlossaryActivity::class.java, glossary.javaClass)
        // The expected term comes from the app's own strings rather than a literal.
        assertTrue(AppStart.describe(glossary).contains(glossary.getString(R.string.training_stress_score_tss)))
        // The FAQ and support screens are recognised by the markers androidfaq and androidhelp in
        // their descriptions.
        assertTrue(AppStart.describe(tap(help, R.id.faq)).contains("androidfaq"))
        val support = tap(help, R.id.support)
        assertEquals(SupportActivity::class.java, support.javaClass)
        assertTrue(AppStart.describe(support).contains("androidhelp"))
    }

    @Test
    fun contactUsSendsATicketToZendesk() {
        // Clearing first makes single() below see only this test's request.
        SubmittedRequests.clear()
        val form = tap(openHelp(), R.id.contact_us)
        assertEquals(SubmitTicketActivity::class.java, form.javaClass)
        // The form must come prefilled with the account's email.
        assertTrue(AppStart.describe(form).contains("alex@example.test"))
        tap(form, R.id.submit_ticket_next)
        // Pressing Next without a category is refused with a toast asking for one.
        assertEquals(form.getString(R.string.select_a_category), ShadowToast.getTextOfLatestToast())

        form.findViewById<View>(R.id.submit_ticket_category)!!.performClick()
        // Runs the queued work, so the picker fragment exists before it is looked up by tag.
        ShadowLooper.idleMainLooper()
        val picker = ((form as AppCompatActivity).supportFragmentManager.findFragmentByTag("EnumPickerFragment") as DialogFragment)
            .dialog as android.app.AlertDialog
        // The row index is the enum's ordinal, so the picker's rows must follow
        // ZendeskCategoryEnum's declaration order.
        picker.listView.performItemClick(null, ZendeskCategoryEnum.Subscription.ordinal, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the choice reach the form before Next is pressed a second time.
        ShadowLooper.idleMainLooper()

        val request = tap(form, R.id.submit_ticket_next)
        assertEquals(RequestActivity::class.java, request.javaClass)
        // The request screen must offer exactly one editable field and one button among its
        // touchables; single() fails otherwise.
        val message = (request.window.decorView as ViewGroup).touchables.filterIsInstance<EditText>().single()
        message.setText("My plan does not show")
        request.window.decorView.touchables.filterIsInstance<Button>().single().performClick()

        // single() also proves that the submit produced exactly one request.
        val ticket = SubmittedRequests.all().single()
        assertEquals("My plan does not show", ticket.description)
        // Custom fields are read by numeric id: the category in lower case, and then the username.
        assertEquals("subscription", ticket.field(21025705))
        assertEquals("alex.runner", ticket.field(21016663))
        // The identity is anonymous and carries the email from the form.
        assertEquals("alex@example.test", (ticket.identity as AnonymousIdentity).email)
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
