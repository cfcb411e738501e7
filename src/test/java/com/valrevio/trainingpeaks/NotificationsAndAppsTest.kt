/*
 * Robolectric tests that sign alex.runner in against a StubServer, open a screen from the main
 * screen's drawer, act on it, and then read the server back through the app's tpApiService.
 * openFromDrawer does all the setup for each test. It selects LOCAL, clears the credentials,
 * launches LaunchActivity, logs in and taps the drawer item. The server is started once for the
 * class, so changes made by one test stay on it for the other.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.content.Intent
import com.valrevio.trainingpeaks.appsdevices.AppsAndDevicesActivity
import com.valrevio.trainingpeaks.calendarnote.view.CalendarNoteActivity
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.launch.LaunchActivity
import com.valrevio.trainingpeaks.notification.view.NotificationActivity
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

/** The notification list and apps & devices, opened from the main screen's drawer, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NotificationsAndAppsTest {
    /**
     * Read fresh on every use, so each call gets the application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    /** Signs alex.runner in and taps the drawer item [item] on the main screen. */
    private fun openFromDrawer(item: String): Activity {
        // Selected before anything reads the app's server, so the launch and sign-in go to the
        // local stub server.
        AppStart.selectServer(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
        // The launch returns the launcher, and following it gives the welcome screen it opens.
        val welcome = AppStart.follow(AppStart.launch(Intent(app, LaunchActivity::class.java)))
        // The first "tap:Log In" opens the login form from the welcome screen; the last one
        // submits the typed credentials.
        listOf("tap:Log In", "type:Username=alex.runner", "type:Password=alex-pass-1", "tap:Log In")
            .forEach { AppStart.perform(welcome, it) }
        val main = AppStart.follow(welcome)
        AppStart.perform(main, "tap:$item")
        return AppStart.follow(main)
    }

    @Test
    fun aTappedNotificationIsMarkedReadAndOpensItsNote() {
        val list = openFromDrawer("Notifications")
        assertTrue(list is NotificationActivity)
        assertTrue(AppStart.waitUntil { AppStart.describe(list).contains("Casey Coach commented on a note") })
        AppStart.perform(list, "tap:New note: Rest week")
        // Fetches the notifications as the server now holds them and maps each id to its read
        // flag; blockingGet waits for the reply.
        val read = app.tpApiService.getNotifications(14).blockingGet().notifications.associate { it.id to it.isRead }
        // Only the tapped notification is marked read; the other must stay unread, so marking does
        // not touch the whole list.
        assertEquals(mapOf(100101 to true, 100102 to false), read)
        // The tap also starts the note screen, which is the next activity after the list.
        assertTrue(AppStart.follow(list) is CalendarNoteActivity)
    }

    @Test
    fun myFitnessPalIsConnectedAndDisconnected() {
        val apps = openFromDrawer("Apps & devices")
        assertTrue(apps is AppsAndDevicesActivity)
        assertTrue(AppStart.waitUntil { AppStart.describe(apps).contains("Not connected") })
        // The username typed here is what the server must store once Connect is tapped.
        AppStart.perform(apps, "type:MyFitnessPal username=alex.mfp")
        AppStart.perform(apps, "tap:Connect")
        assertTrue(AppStart.waitUntil { AppStart.describe(apps).contains("Connected as alex.mfp") })
        // single() also proves exactly one settings record exists for the athlete after
        // connecting.
        assertEquals("alex.mfp", app.tpApiService.getMyFitnessPalSettings(1001).blockingGet().single().myFitnessPalUserId)
        AppStart.perform(apps, "tap:Disconnect")
        assertTrue(AppStart.waitUntil { AppStart.describe(apps).contains("Not connected") })
        // After Disconnect, the server returns an empty list rather than a record with the
        // username cleared.
        assertTrue(app.tpApiService.getMyFitnessPalSettings(1001).blockingGet().isEmpty())
    }

    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            // Three ports and the shared data file; the handle is kept so stopServer can shut it
            // down.
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
