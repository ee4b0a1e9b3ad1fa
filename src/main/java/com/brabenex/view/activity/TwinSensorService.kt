/*
 * Runs a lifecycle-aware foreground service that keeps a sensor connection notification visible
 * while data syncs. onCreate injects the view model and observes three of its LiveData streams.
 * The device name refreshes the notification and asks the view model to set up sync workers. The
 * periodic work request is enqueued under the unique name sensorSync, and the sync progress is
 * only logged. onStartCommand starts device listening only for the START_REAL_UPDATES action with
 * a device name extra. A start with no action, or that action without the extra, stops the
 * service, and destroying it cancels all WorkManager work.
 */
package com.brabenex.view.activity

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager

import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.viewmodel.TwinSensorViewModel

import dagger.android.AndroidInjection

import javax.inject.Inject

class TwinSensorService : LifecycleService() {
    private lateinit var mNotificationManager: NotificationManager
    /**
     * Last non-empty name from sensorModelConnection, used in the log once sync progress leaves
     * 0..99; stays empty until a name arrives.
     */
    var deviceName: String = ""

    companion object {
        const val START_REAL_UPDATES = "START_REAL_UPDATES"
        const val DEVICE_NAME_EXTRA = "DEVICE_NAME_EXTRA"
        val TAG: String = TwinSensorService::class.java.canonicalName
        private const val FOREGROUND_CHANNEL_ID = "foreground_channel_id"

        const val NOTIFICATION_REAL_ID = 1001
    }

    @Inject
    lateinit var twinSensorViewModel: TwinSensorViewModel

    override fun onCreate() {
        super.onCreate()
        // Injection must come before addObservers, because the observers read twinSensorViewModel.
        AndroidInjection.inject(this)
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        addObservers()
    }

    private fun addObservers() {
        /**
         * Observe if the sensor device is still connected
         * if it is then update the notification and keep updating sync status
         * else wait until the sensor device is still connected
         */
        twinSensorViewModel.sensorModelConnection.observe(this) {
            // An empty name means no device is connected, so a connecting message is shown
            // instead. Both branches reuse NOTIFICATION_REAL_ID, so the one notification is
            // replaced rather than stacked.
            if (it.isNotEmpty()) {

                TwinLogger.i { "Device is still connected $it" }
                deviceName = it
                twinSensorViewModel.setupSyncWorkers()
                startForeground(NOTIFICATION_REAL_ID, prepareNotification("Connected to $it"))
            } else {
                startForeground(
                    NOTIFICATION_REAL_ID,
                    prepareNotification("Trying to connect to the Garmin device")
                )
            }
        }

        twinSensorViewModel.sensorWorkData.observe(this) {
            TwinLogger.i { "Enqueing workers" }

            // With REPLACE, each new request cancels any existing sensorSync work, so only one
            // periodic sync chain exists at a time.
            WorkManager.getInstance(applicationContext)
                .enqueueUniquePeriodicWork(
                    "sensorSync",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    it
                )

        }

        twinSensorViewModel.sensorSyncStatus.observe(this) {
            TwinLogger.i { "Sensor sync has started" }

            // Values 0 to 99 are logged as progress; anything else, such as 100, is logged as
            // connected.
            when (it) {
                in 0..99 -> {
                    TwinLogger.i { "Syncing your device - $it" }
                }
                else -> {
                    TwinLogger.i { "Connected to $deviceName" }

                }

            }
        }

    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent or action, as with a sticky restart that delivers a null intent, stops the
        // service and returns START_NOT_STICKY so it is not restarted.
        if (intent?.action == null) {
            stopForeground(true)
            stopSelf()
            return START_NOT_STICKY
        }
        /**
         * Handle if we are starting real time updates
         */
        TwinLogger.i { "In foreground service " }


        if (intent?.action == START_REAL_UPDATES) {
            val deviceID = intent?.getStringExtra(DEVICE_NAME_EXTRA)
            if (deviceID == null) {
                stopForeground(true)
                stopSelf()
                return START_NOT_STICKY
            }

            if (deviceID.isNotEmpty()) {
                startForeground(NOTIFICATION_REAL_ID, prepareNotification("Connected to $deviceID"))
            } else {
                startForeground(
                    NOTIFICATION_REAL_ID,
                    prepareNotification("Trying to connect to the Garmin device")
                )
            }
            // Reached only for START_REAL_UPDATES with a device name; other non-null actions skip
            // straight to START_STICKY without calling startForeground.
            twinSensorViewModel.listenToDeviceUpdates()

        }
        return START_STICKY
    }

    override fun onDestroy() {
        TwinLogger.i { "Cancelling all workers" }

        // Cancels every job enqueued for the app, not only sensorSync.
        WorkManager.getInstance(applicationContext).cancelAllWork()
        super.onDestroy()

    }


    /**
     * setOngoing keeps the notification from being swiped away; the text passed in is the only
     * part that differs between calls.
     */
    private fun prepareNotification(mAddress: String): Notification {
        val b = NotificationCompat.Builder(
            applicationContext,
            "garmin_channel"
        )
            .setSmallIcon(R.drawable.ic_twin_white)
            .setOngoing(true)
            .setChannelId("garmin_channel")
            .setContentTitle(getString(R.string.app_name))
            .setContentText(mAddress)

        return (b.build())
    }
}
