/*
 * Sends analytics events to Firebase under their name, with their properties as text.
 */
package com.valrevio.trainingpeaks.core.app.analytics.provider

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsProvider @Inject constructor(@ApplicationContext context: Context) : AnalyticsProvider {
    /**
     * Obtained once for the singleton, from the application context it was built with.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun track(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent(event.name, Bundle().apply {
            // Each property becomes a string via toString, so numbers and booleans reach Firebase
            // as text. A null value is put as a null string rather than skipped.
            event.properties.forEach { (key, value) -> putString(key, value?.toString()) }
        })
    }
}
