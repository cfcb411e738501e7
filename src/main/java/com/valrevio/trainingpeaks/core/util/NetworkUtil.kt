/*
 * The connectivity state is read again on every access of isOnline and nothing is cached, so each
 * read reflects the active network at that moment.
 */
package com.valrevio.trainingpeaks.core.util

import android.content.Context
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

/**
 * Tells whether the device has a working internet connection.
 */
class NetworkUtil @Inject constructor(@ForApplication private val context: Context) {

    val isOnline: Boolean
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // With no active network the capabilities come back null. The safe call compared with
            // true then yields false instead of throwing.
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
}
