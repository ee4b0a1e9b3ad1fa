/*
 * Broadcast receiver that starts StartupService only below Android O, where it logs a warning
 * instead. When the stored user details list "GARMIN" among the registered sensor models, it also
 * creates a notification channel and starts TwinSensorService with the "START_REAL_UPDATES"
 * action. It uses a foreground start on O and later.
 */
package com.brabenex.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.services.StartupService
import com.brabenex.view.activity.TwinSensorService

private const val TAG = "StartupReceiver"

class StartupReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.i(TAG, "Starting StartupReceiver.")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.w(TAG, "Background service is not allowed on device boot up.")
        }
        else {
            val startServiceIntent = Intent(context, StartupService::class.java)
            context.startService(startServiceIntent)
        }
        // A null prefs object, user details or model list all collapse to false, so the sensor
        // service is skipped.
        val servers = TwinApplication.prefs?.getUserDetails()?.registeredSensorModels?.contains("GARMIN") ?: false
        if (servers) {
            startGarminService(context)
        }
    }
    private fun startGarminService(context: Context) {
            // The channel is created before the service starts because, on O and later, a
            // foreground service's notification needs an existing channel.
            createchannel(context)
            TwinLogger.i { "Starting foreground service" }
            val startIntent = Intent(context, TwinSensorService::class.java)
            startIntent.setAction("START_REAL_UPDATES")
            startIntent.putExtra("DEVICE_NAME_EXTRA", "")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A service started this way is required by Android to call startForeground soon
                // after it starts.
                context.startForegroundService(startIntent)
            } else {
                context.startService(startIntent)
            }
    }

    private fun createchannel(context: Context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Define channel ID and name
            val CHANNEL_ID = "garmin_channel"
            val CHANNEL_NAME = context.getString(R.string.channel_name)

            // Create the channel if it does not exist
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
                description = context.getString(R.string.channel_description)
                enableLights(true)
                setShowBadge(true)
            }
            // Calling this again with the same channel ID does not add a second channel.
            notificationManager.createNotificationChannel(channel)
        }
    }
}
