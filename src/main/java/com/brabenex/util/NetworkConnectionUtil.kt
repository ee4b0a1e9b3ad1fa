/*
 * Reports whether the device currently has a network connection. On Android 10 and later it uses
 * the capabilities of the active network, and below that it uses the older NetworkInfo check.
 */
package com.brabenex.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log

object NetworkConnectionUtil {
    private const val TAG = "NetworkConnectionUtil"

    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context counts as no connection.
        if (context == null) return false

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            val activeNetwork = connectivityManager.activeNetwork
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)

            // Capabilities are null when there is no active network; only cellular, Wi-Fi or
            // Ethernet transports count, so any other transport falls through to false.
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                }
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                }
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true
                }
            }
        } else {
            // Any exception from the legacy lookup is logged and treated as no connection.
            try {
                val activeNetwork = connectivityManager.activeNetworkInfo
                if (activeNetwork?.isConnected == true) {
                    Log.i(TAG, "Network is available : true")
                    return true
                }
            } catch (e: Exception) {
                Log.e(TAG, "Exception getting active network: ${e.message}")
            }
        }
        Log.i(TAG, "Network is available : FALSE ")
        return false
    }
}
