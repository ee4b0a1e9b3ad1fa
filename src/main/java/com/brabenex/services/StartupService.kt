/*
 * Runs the app's startup work in the background each time the service is started, and stays
 * bindable so in-process clients can reach the running instance. onHandleIntent creates the
 * notification channels, schedules a daily food-database worker once, then starts work that mostly
 * runs asynchronously: database syncs, a connectivity watcher that reconnects chat and resends
 * offline meter data, and fetches that store speech hints and score thresholds in preferences.
 * Chat messages arrive through onNewChatMessageReceived and are passed on to whichever listener
 * was last registered with setCallback. The listener, the connectivity job and the chat connection
 * live in the companion object, so they outlive any single service instance.
 */
package com.brabenex.services

import android.annotation.SuppressLint
import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.chat.model.ChatEvent
import com.zallatra.domain.chat.persistence.ChatPersistence
import com.zallatra.domain.chat.repository.ChatPreferences
import com.zallatra.domain.connectivity.ConnectionMonitor
import com.zallatra.domain.connectivity.ConnectionState
import com.zallatra.domain.recipes.ShouldSyncRecipes
import com.zallatra.domain.recipes.UpdateRecipeSyncTime
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.meter.database.MeterDatabase
import com.brabenex.model.Message
import com.brabenex.network.repos.ServicesRepo
import com.brabenex.network.response.ScoreThresholdDTO
import com.brabenex.nutrition.database.NutritionDatabase
import com.brabenex.tracker.EventTracker
import com.brabenex.util.ChatUtils
import com.brabenex.util.IChatEventListener
import com.brabenex.util.Utils
import com.brabenex.workmanager.FoodDatabaseWorker

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.tcp.XMPPTCPConnection

class StartupService : IntentService("StartupService"), IChatEventListener {
    @Inject
    lateinit var contextFacade: CoroutinesContextFacade

    @Inject
    lateinit var coroutineScopeFacade: CoroutineScopeFacade

    @Inject
    lateinit var chatPreferences: ChatPreferences

    @Inject
    lateinit var chatPersistence: ChatPersistence

    @Inject
    lateinit var connectionMonitor: ConnectionMonitor

    private val myBinder = LocalBinder()
    /**
     * Set in onCreate and passed to both MeterDatabase calls, so it must be created before
     * onHandleIntent runs.
     */
    private lateinit var formatterDate: SimpleDateFormat

    @Inject
    lateinit var servicesRepo: ServicesRepo

    @Inject
    lateinit var shouldSyncRecipes: ShouldSyncRecipes

    @Inject
    lateinit var updateRecipeSyncTime: UpdateRecipeSyncTime

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var getAppConfigs: GetAppConfigs

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        // Built with the default locale and time zone, and then reused for every meter database
        // call.
        formatterDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
    }

    override fun onBind(intent: Intent): IBinder {
        return myBinder
    }

    /**
     * Returns the service object itself, so a bound client can call setCallback directly; this
     * works only for clients in the same process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): StartupService {
            return this@StartupService
        }
    }

    /**
     * Stored in the companion object, so the listener stays registered across service instances
     * until it is replaced or cleared with null.
     */
    fun setCallback(callback: IChatEventListener?) {
        startupServiceCallback = callback
    }

    /**
     * Calling super queues the intent for onHandleIntent. Returning START_STICKY instead of the
     * value super returns lets the system recreate the service after it is killed. It then
     * restarts with a null intent, which is harmless because onHandleIntent never reads the
     * intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        TwinLogger.i { "Starting StartupService." }
        super.onStartCommand(intent, flags, startId)
        return START_STICKY
    }

    /**
     * Runs on the IntentService worker thread. Most calls here only launch coroutines or Rx
     * requests and return at once, so that work continues after the service stops itself.
     */
    override fun onHandleIntent(intent: Intent?) {
        // Create the notification channels for API >= 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.notification_channel_name)
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // All four channels share one display name. Creating a channel whose id already exists
            // does not change its importance, so repeated starts are harmless.
            for (channelId in LIST_CHANNEL) {
                val notifyChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
                mNotificationManager.createNotificationChannel(notifyChannel)
            }
        }

        // Initialize the worker if not already done yet.
        if (!TwinApplication.prefs!!.isWorkerStarted!!) {
            // The flag is written only after the request is enqueued. Because the request uses
            // REPLACE, scheduling it on every start would keep pushing back the first run.
            refreshWorker()
            if (TwinApplication.prefs != null) {
                TwinApplication.prefs!!.isWorkerStarted = true
            }
        }
        syncDatabase()
        checkConnectivity()
        getSpeechHints()
        getScoreThreshold()
    }

    @SuppressLint("CheckResult")
    private fun getSpeechHints() {
        // Without an auth key, headerMap is null and the whole chain short-circuits, so no request
        // is sent.
        val authKey = TwinApplication.prefs?.authKey
        val headerMap = authKey?.let {
            Utils.getHeaderMap(
                it
            )
        }
        headerMap?.let { servicesRepo.getSpeechHints(it) }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ hints: Set<String>? ->
                if (hints != null) {
                    // The result is handled on the main thread. A null set is ignored, and on
                    // failure only a log line is written.
                    TwinApplication.prefs?.saveSpeechHints(hints)
                }
            }) { throwable: Throwable? -> TwinLogger.i { "Failed to parse response from platform." } }
    }

    private fun getScoreThreshold() {
        // Unlike getSpeechHints, no auth header is passed. On success both the retry and review
        // thresholds are stored, and errors are only logged.
        servicesRepo.getThreshold()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ threshold: ScoreThresholdDTO ->
                if (TwinApplication.prefs != null) {
                    TwinApplication.prefs!!.thresholdRetry = threshold.retryThreshold
                }
                if (TwinApplication.prefs != null) {
                    TwinApplication.prefs!!.thresholdReview = threshold.reviewThreshold
                }
            }) { throwable: Throwable? -> TwinLogger.i { "Failed to parse response from platform." } }
    }

    private fun syncDatabase() {
        coroutineScopeFacade.globalScope.launch {
            // Each emission from the config flow reopens both databases. The search flag defaults
            // to true when the outcome is not a Success or does not hold AppConfigs.
            getAppConfigs().collect { outcome ->
                val syncSearchExp = when (outcome) {
                    is Outcome.Success -> (outcome.value as? AppConfigs)?.isSearchExpEnabled ?: true
                    else -> true
                }

                // updateRecipesSyncTime launches its own coroutine, so the callback returns
                // immediately to the database code. Calling findAnyFood forces the database to
                // open and process its queries now, not on first use.
                NutritionDatabase.getDatabase(
                    context = applicationContext,
                    eventTracker = eventTracker,
                    isReload = true,
                    searchApiFlagEnabled = syncSearchExp,
                    syncRecipes = shouldSyncRecipes(),
                    updateRecipesSyncTime = {
                        coroutineScopeFacade.globalScope.launch {
                            updateRecipeSyncTime()
                        }
                    }
                )?.foodDao()?.findAnyFood() // Trigger query processing
                MeterDatabase.getDatabase(applicationContext, formatterDate) // Trigger query processing
            }
        }
    }

    private fun checkConnectivity() {
        // The job is kept in the companion object, so cancelling it here means repeated starts
        // leave only one collector watching connectivity.
        connectivityJob?.cancel()
        connectivityJob = coroutineScopeFacade.globalScope.launch {
            connectionMonitor.getConnectionState().collect { connectionState ->
                when (connectionState) {
                    ConnectionState.CONNECTED -> {
                        TwinLogger.i { "Network back on... " }
                        // Waits 2000 ms after the network returns before trying to reach the chat
                        // server.
                        delay(DELAY_RECONNECT) // delay 2sec

                        try {
                            // Passing the service as the listener sends incoming chat messages to
                            // onNewChatMessageReceived.
                            ChatUtils.connectToXmpp(applicationContext, this@StartupService)
                        } catch (e: SmackException) {
                            // Only no-response and not-connected errors are logged, and then the
                            // offline meter data is still resent. Any other SmackException leaves
                            // the coroutine, skips the resend and ends this connectivity
                            // collection.
                            when (e) {
                                is SmackException.NoResponseException, is SmackException.NotConnectedException -> TwinLogger.e(e) { "Cannot connect to chat server, somehow..." }
                                else -> throw e
                            }
                        }
                        MeterDatabase.reSendOfflineData(applicationContext, formatterDate)
                    }

                    ConnectionState.DISCONNECTED -> {
                        TwinLogger.i { "Network lost... " }
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            }
        }
    }

    /**
     * Example: at 14:30, 02:00 today is already past, so due moves to 02:00 tomorrow. The gap is
     * 11.5 hours, which becomes 690 minutes. At 01:00, the delay is 60 minutes. Milliseconds are
     * not cleared, and the minute conversion truncates.
     */
    private fun refreshWorker() {
        val current = Calendar.getInstance()

        //Calendar due at 02:00 AM local time.
        val due = Calendar.getInstance()
        due[Calendar.HOUR_OF_DAY] = 2
        due[Calendar.MINUTE] = 0
        due[Calendar.SECOND] = 0
        if (due.before(current)) { //if we are already past 2am, move to the next day
            due.add(Calendar.HOUR_OF_DAY, 24)
        }
        val timeDiff = due.timeInMillis - current.timeInMillis

        //Compute the time difference between now and 2am and mark it as initial delay
        val initialDelay = TimeUnit.MINUTES.convert(timeDiff, TimeUnit.MILLISECONDS)
        TwinLogger.i { "time difference $initialDelay" }

        // Define a constraint for the execution of the worker - user must be connected to the network.
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // Repeats every 24 hours after the first delay, and each run waits until the device has a
        // network connection.
        val workRequest =
            PeriodicWorkRequest.Builder(
                FoodDatabaseWorker::class.java,
                24,
                TimeUnit.HOURS
            )
                .setInitialDelay(
                    initialDelay,
                    TimeUnit.MINUTES
                )
                .setConstraints(constraints)
                .addTag("foodDbWorkManager")
                .build()
        // Because the unique name is used with REPLACE, any existing schedule under this name is
        // replaced and not duplicated.
        WorkManager.getInstance(applicationContext)
            .enqueueUniquePeriodicWork(
                "foodDbWorkManager",
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
    }

    override fun onNewChatMessageReceived(message: Message) {
        // An open chat registered through setCallback shows the message.
        startupServiceCallback?.onNewChatMessageReceived(message)
        // The registered listener is called first, on the calling thread. The read-status flag and
        // the unread-notification event are then updated in a coroutine, whether or not a listener
        // exists.
        coroutineScopeFacade.globalScope.launch {
            chatPreferences.chatMessageReadStatus = true
            chatPersistence.updateUnreadNotification(
                ChatEvent.ChatMessageReceived(true)
            )
        }
    }

    companion object {
        /**
         * Static, so it keeps the registered listener alive until setCallback replaces it or
         * clears it with null.
         */
        var startupServiceCallback: IChatEventListener? = null

        private var connectivityJob: Job? = null

        /**
         * Shared chat connection. connectionLock below guards against opening more than one at a
         * time.
         */
        var connection: XMPPTCPConnection? = null
        const val CHAT_CHANNEL_ID = "6785423"
        const val ACTION_CHANNEL_ID = "6785433"
        const val DIET_CHANNEL_ID = "6785443"
        const val METER_CHANNEL_ID = "6785453"

        // Notification channels created on startup
        val LIST_CHANNEL = arrayOf(
            CHAT_CHANNEL_ID,
            ACTION_CHANNEL_ID,
            DIET_CHANNEL_ID,
            METER_CHANNEL_ID
        )

        /**
         * Lock object for preventing multiple connections at one time
         */
        val connectionLock = ReentrantLock()
        private const val DELAY_RECONNECT = 2000L

        /**
         * True only when a connection exists and is both connected and authenticated. False when
         * there is no connection.
         */
        val isConnected: Boolean
            get() = if (connection != null) {
                connection!!.isConnected && connection!!.isAuthenticated
            } else false
    }
}
