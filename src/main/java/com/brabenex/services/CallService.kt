/*
 * Runs a started, unbound Android service that turns call-control intents into foreground call
 * notifications, MainActivity launches and calls to the accept, reject and cancel use cases.
 * onCreate injects dependencies and starts two coroutines under one SupervisorJob: one mirrors app
 * visibility into isAppVisible, the other clears all notifications and stops the service on every
 * voice event it receives. onStartCommand first checks for a pending reject, cancel or failed
 * event, then picks a notification id and dispatches on the intent action. Call notifications go
 * up through startForeground only while the app is hidden and RECORD_AUDIO is granted; without
 * that permission the call is rejected instead. Notification ids, activity PendingIntent request
 * codes and the id extras on action intents all draw from one counter kept in default shared
 * preferences.
 */
package com.brabenex.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.zallatra.domain.app.persistence.ForegroundEventPersistence
import com.zallatra.domain.base.invoke
import com.zallatra.domain.voice.AcceptCall
import com.zallatra.domain.voice.CancelCall
import com.zallatra.domain.voice.RejectCall
import com.zallatra.domain.voice.model.VoiceEvent
import com.zallatra.domain.voice.model.VoiceEventType
import com.zallatra.domain.voice.persistence.VoiceEventPersistence
import com.brabenex.R
import com.brabenex.view.main.MainActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class CallService : Service(), CoroutineScope {

    companion object {
        private val TAG: String = CallService::class.java.simpleName

        const val SUMMARY_ID = 0
        /**
         * The one channel id that createNotificationChannel registers for both the incoming and
         * the active channel, and the channel argument below Android O, where no channel is
         * created.
         */
        const val CHANNEL_ID = "CallServiceId"
        const val INCOMING_CHANNEL_NAME = "Incoming Calls"
        const val ONGOING_CHANNEL_NAME = "Active Calls"
        /**
         * Intent extra key for a notification id on action intents; onStartCommand reuses a
         * non-zero value instead of drawing a new one.
         */
        const val INCOMING_CALL_NOTIFICATION_ID = "INCOMING_CALL_NOTIFICATION_ID"
        /**
         * Shared-preferences key under which getNotificationId keeps its counter.
         */
        const val NOTIFICATION_ID = "com.brabenex.android.NOTIFICATION_ID"
    }


    @Inject
    lateinit var foregroundEventPersistence: ForegroundEventPersistence

    /**
     * Source of voice events, read both by the collector started in onCreate and by the
     * non-suspending check in onStartCommand.
     */
    @Inject
    lateinit var voiceEventPersistence: VoiceEventPersistence

    @Inject
    lateinit var rejectCall: RejectCall

    @Inject
    lateinit var acceptCall: AcceptCall

    @Inject
    lateinit var cancelCall: CancelCall

    /**
     * Set in onCreate; getNotificationId dereferences it with !!, so no id may be drawn before
     * onCreate has run.
     */
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Parent of every coroutine launched here; as a SupervisorJob, a failure in one collector does
     * not cancel the other.
     */
    private lateinit var job: Job

    /**
     * Coroutines run on the Default pool, so the collectors write isAppVisible off the main
     * thread, while the service callbacks read it on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    /**
     * Holds the last foregroundEvent value and is false until the first one arrives; it decides
     * between posting a foreground notification and launching MainActivity.
     */
    private var isAppVisible = false
    private var notificationManager: NotificationManager? = null

    // Returns the next notification id, persisted across service instances
    private fun getNotificationId(): Int {
        // A missing key reads as 0, so the first id is 1; with 5 stored this returns 6 and stores
        // 6, and the ktx edit applies asynchronously by default.
        val id = sharedPreferences!!.getInt(NOTIFICATION_ID, 0) + 1
        sharedPreferences!!.edit {
            putInt(NOTIFICATION_ID, id)
        }
        return id
    }


    override fun onCreate() {
        // Injection comes before super.onCreate so the @Inject fields are set before anything
        // below uses them.
        AndroidInjection.inject(this)
        super.onCreate()
        Log.i(TAG, "on create")

        // Created before the launches below, because coroutineContext reads job.
        job = SupervisorJob()
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        launch {
            foregroundEventPersistence.foregroundEvent.consumeEach {
                isAppVisible = it
            }
        }

        // Every voice event, whatever its type, clears all notifications and stops the service;
        // the event value is not inspected.
        launch {
            voiceEventPersistence.getVoiceEvent().consumeEach { event ->
                notificationManager?.cancelAll()
                endForeground()
            }
        }
    }


    override fun onBind(intent: Intent?): IBinder? = null


    override fun onDestroy() {
        // Cancels both collectors; the SupervisorJob has no parent, so nothing else would stop
        // them.
        job.cancel()
        super.onDestroy()
    }


    /**
     * Every path returns START_NOT_STICKY, so the system does not recreate the service after
     * killing its process.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.i(TAG, "on start command")

        // tryReceive takes at most one pending event without suspending; with none it yields null
        // and the start goes on.
        val voiceEventOrNull = voiceEventPersistence.getVoiceEvent().tryReceive().getOrNull()

        // Only a VoiceEventChanged of type REJECT, CANCEL_CALL or CALL_FAILED counts; any other
        // event or event class gives false.
        val isCancelledCall = if (voiceEventOrNull is VoiceEvent.VoiceEventChanged) {
            (voiceEventOrNull.type == VoiceEventType.REJECT
                    || voiceEventOrNull.type == VoiceEventType.CANCEL_CALL
                    || voiceEventOrNull.type == VoiceEventType.CALL_FAILED)
        } else false

        // A call that has already ended skips the requested action entirely, whatever the intent
        // asked for.
        if (isCancelledCall) {
            endForeground()
            notificationManager?.cancelAll()
            return Service.START_NOT_STICKY
        }

        // The starts that show a notification carry no id; they take a fresh one, as
        // startForeground with id 0 posts nothing.
        val notificationId = intent.getIntExtra(INCOMING_CALL_NOTIFICATION_ID, 0).takeIf { it != 0 }
            ?: getNotificationId()

        // A null or unlisted action does nothing, but an id drawn above from the counter stays
        // consumed.
        intent.action?.let {
            Log.i(TAG, "start intent action: $it")

            when (it) {
                "ACTION_INCOMING_CALL" -> handleIncomingCall(notificationId)
                "ACTION_CANCEL_CALL" -> handleCancelledCall(intent)
                "ACTION_REJECT_CALL" -> reject()
                "ACTION_ACCEPT" -> accept()
                "ACTION_BACKGROUND_INCOMING" -> handleBackgroundIncoming(notificationId)
                "ACTION_BACKGROUND_ACTIVE" -> handleBackgroundActive(notificationId)
            }
        }

        return Service.START_NOT_STICKY
    }

    private fun hasAudioPermissions() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED


    /**
     * Order: leave the foreground state, block until acceptCall returns, clear notifications, then
     * open MainActivity with ACTION_ACCEPT.
     */
    private fun accept() {
        Log.i(TAG, "accept")
        endForeground()
        // runBlocking holds the calling main thread until the use case returns, so the activity
        // starts only after the call has been accepted.
        runBlocking { acceptCall() }
        notificationManager?.cancelAll()
        // SINGLE_TOP hands the intent to a MainActivity already on top instead of creating
        // another; NEW_TASK is required to start an activity from a Service context.
        val launchIntent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = "ACTION_ACCEPT"
        }
        startActivity(launchIntent)
    }

    /**
     * Same teardown as accept without the activity launch; also reached from the
     * setCall*Notification methods when RECORD_AUDIO is missing.
     */
    private fun reject() {
        Log.i(TAG, "reject call")
        endForeground()
        runBlocking { rejectCall() }
        notificationManager?.cancelAll()
    }

    private fun handleCancelledCall(intent: Intent) {
        Log.i(TAG, "handleCancelledCall")
        // Unlike reject and accept, cancelCall is not awaited, so the teardown and broadcast below
        // run at once.
        launch { cancelCall() }
        endForeground()
        notificationManager?.cancelAll()
        // Re-sends the incoming intent unchanged over LocalBroadcastManager, so in-process
        // receivers registered for ACTION_CANCEL_CALL see it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    private fun handleIncomingCall(notificationId: Int) {
        Log.i(TAG, "handleIncomingCall")
        // Below Android O no notification is posted and no permission check runs on this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setCallInProgressNotification(notificationId)
        }
        // On O and later with the app visible, the step above posts nothing, so this launch is the
        // only signal of the call.
        if (isAppVisible && hasAudioPermissions()) {
            sendCallInviteToActivity()
        }
    }


    /**
     * No version guard here; the channel step and buildOngoingNotification handle pre-O
     * themselves.
     */
    private fun handleBackgroundActive(notificationId: Int) {
        Log.i(TAG, "handleBackgroundActive")
        setCallOngoingNotification(notificationId)
    }


    private fun handleBackgroundIncoming(notificationId: Int) {
        Log.i(TAG, "handleBackgroundIncoming")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setCallInProgressNotification(notificationId)
        }
    }


    private fun endForeground() {
        // true removes the foreground notification; stopSelf() without a start id stops the
        // service regardless of which start is being handled.
        stopForeground(true)
        stopSelf()
    }


    /**
     * Without RECORD_AUDIO the call is rejected; with it, a notification is posted only while the
     * app is hidden, otherwise nothing is shown here.
     */
    private fun setCallInProgressNotification(notificationId: Int) {
        if (!hasAudioPermissions()) {
            reject()
        } else {
            if (!isAppVisible) {
                Log.i(TAG, "setCallInProgressNotification - app is NOT visible.")

                // Worked example with 5 stored: onStartCommand draws id 6, then building draws 7
                // for the full-screen PendingIntent and 8 and 9 for the decline and answer extras,
                // leaving 9 stored.
                startForeground(
                    notificationId,
                    sendIncomingNotification(NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }

    private fun setCallOngoingNotification(notificationId: Int) {
        if (!hasAudioPermissions()) {
            reject()
        } else {
            if (!isAppVisible) {
                Log.i(TAG, "setCallOngoingNotification - app is NOT visible.")

                startForeground(
                    notificationId,
                    sendOngoingNotification()
                )
            }
        }
    }


    /**
     * CLEAR_TOP finishes activities above an existing MainActivity in its task, so the call intent
     * reaches that instance.
     */
    private fun sendCallInviteToActivity() {
        Log.i(TAG, "sendCallInviteToActivity")
        val launchIntent = Intent(this, MainActivity::class.java)

        launchIntent.addFlags(
            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launchIntent.action = "ACTION_INCOMING_CALL"
        startActivity(launchIntent)
    }


    /**
     * Reached only on API 26 and later, because both callers check Build.VERSION_CODES.O, which
     * the channel-aware Notification.Builder needs. It returns null only when notificationManager
     * is null.
     */
    private fun sendIncomingNotification(channelImportance: Int): Notification? {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.action = "ACTION_INCOMING_CALL"

        // The request code comes from the counter, so each build gets its own PendingIntent
        // instead of FLAG_UPDATE_CURRENT overwriting an earlier one.
        val pendingIntent = PendingIntent.getActivity(
            this,
            getNotificationId(), intent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(
                channelImportance,
                INCOMING_CHANNEL_NAME,
                true
            )
        } else CHANNEL_ID

        var notification: Notification? = null

        // The manager serves only as a null check; the notification is built and returned, and
        // startForeground posts it.
        notificationManager?.let {
            val title = getString(R.string.incoming_call)
            val message = getString(R.string.your_coach_is_calling)

            notification = buildIncomingNotification(channelId, title, message, pendingIntent)
        }

        return notification
    }

    /**
     * Same shape as sendIncomingNotification, but a tap opens MainActivity with ACTION_ACCEPT, and
     * the channel uses default importance without lights, vibration or ringtone.
     */
    private fun sendOngoingNotification(): Notification? {
        val intent = Intent(this, MainActivity::class.java)
        intent.action = "ACTION_ACCEPT"
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val pendingIntent = PendingIntent.getActivity(
            this,
            getNotificationId(), intent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(
                NotificationManager.IMPORTANCE_DEFAULT,
                ONGOING_CHANNEL_NAME,
                false
            )
        } else CHANNEL_ID

        var notification: Notification? = null
        notificationManager?.let {
            val title = getString(R.string.active_call_with_twin_coach)
            val message = getString(R.string.your_call_is_active)

            notification = buildOngoingNotification(channelId, title, message, pendingIntent)
            // FLAG_ONLY_ALERT_ONCE is added to the flags set by the builder, so auto-cancel is
            // kept.
            notification?.let { n -> n.flags = n.flags or Notification.FLAG_ONLY_ALERT_ONCE }
        }

        return notification
    }


    /**
     * Decline sends ACTION_REJECT_CALL and answer sends ACTION_ACCEPT back to this service; both
     * use request code 0 but differ by action, so they stay separate PendingIntents, and
     * FLAG_UPDATE_CURRENT refreshes their extras on each build.
     */
    private fun buildIncomingNotification(
        channelID: String, title: String, messageBody: String,
        pendingIntent: PendingIntent
    ): Notification {

        val endCallIntent = Intent(applicationContext, CallService::class.java)
        endCallIntent.action = "ACTION_REJECT_CALL"
        // The id extra lets onStartCommand skip drawing a new id for the start this action
        // triggers.
        endCallIntent.putExtra(INCOMING_CALL_NOTIFICATION_ID, getNotificationId())
        val pendingEndCall = PendingIntent.getService(applicationContext, 0, endCallIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val declineAction = Notification.Action(
            android.R.drawable.ic_menu_delete,
            getString(R.string.decline),
            pendingEndCall
        )

        val acceptCallIntent = Intent(applicationContext, CallService::class.java)
        acceptCallIntent.action = "ACTION_ACCEPT"
        acceptCallIntent.putExtra(INCOMING_CALL_NOTIFICATION_ID, getNotificationId())
        val pendingAcceptCall = PendingIntent.getService(applicationContext, 0, acceptCallIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val answerAction = Notification.Action(
            android.R.drawable.ic_menu_call,
            getString(R.string.answer),
            pendingAcceptCall
        )


        // The full-screen intent lets the call screen open from a high-importance channel;
        // auto-cancel together with setOngoing(false) leaves the notification dismissible.
        return Notification.Builder(applicationContext, channelID)
            .setSmallIcon(R.drawable.ic_whitet)
            .setContentTitle(title)
            .setColor(getColor(R.color.colorPrimary))
            .setColorized(true)
            .setContentText(messageBody)
            .setFullScreenIntent(pendingIntent, true)
            .setCategory(Notification.CATEGORY_CALL)
            .setAutoCancel(true)
            .setOngoing(false)
            .setOnlyAlertOnce(false)
            .addAction(declineAction)
            .addAction(answerAction)
            .setFullScreenIntent(pendingIntent, true)
            .build()
    }

    private fun buildOngoingNotification(
        channelID: String,
        title: String,
        messageBody: String,
        pendingIntent: PendingIntent
    ): Notification {
        // Request code 0 again, kept apart from the incoming notification's actions by the
        // ACTION_CANCEL_CALL action string.
        val cancelCallIntent = Intent(applicationContext, CallService::class.java)
        cancelCallIntent.action = "ACTION_CANCEL_CALL"
        cancelCallIntent.putExtra(INCOMING_CALL_NOTIFICATION_ID, getNotificationId())
        val pendingCancelCall = PendingIntent.getService(applicationContext, 0, cancelCallIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val endCallAction = Notification.Action(
            android.R.drawable.ic_menu_delete,
            getString(R.string.end_call),
            pendingCancelCall
        )

        // On O and later the platform builder is used with only a full-screen intent; below O the
        // compat builder ignores the channel id and sets both a content intent and a full-screen
        // intent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(applicationContext, channelID)
                .setSmallIcon(R.drawable.ic_whitet)
                .setContentTitle(title)
                .setColor(getColor(R.color.colorPrimary))
                .setColorized(true)
                .setContentText(messageBody)
                .setCategory(Notification.CATEGORY_CALL)
                .setAutoCancel(true)
                .setOngoing(false)
                .addAction(endCallAction)
                .setFullScreenIntent(pendingIntent, true)
                .build()


        } else {
            NotificationCompat.Builder(applicationContext, channelID)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setColorized(true)
                .setSmallIcon(R.drawable.ic_whitet)
                .setAutoCancel(true)
                .setOngoing(false)
                .setCategory(Notification.CATEGORY_CALL)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true)
                .build()
        }
    }

    /**
     * Always registers under CHANNEL_ID, whatever channelName is passed, and returns that id.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        channelImportance: Int, channelName: String,
        grabAttention: Boolean
    ): String {
        val channelId = CHANNEL_ID
        val notificationChannel = NotificationChannel(
            channelId, channelName,
            channelImportance
        )
        // VISIBILITY_PRIVATE shows the notification on a secure lock screen with its content
        // hidden.
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        // Set to true only by the incoming path, giving that channel lights, vibration and its own
        // ringtone.
        if (grabAttention) {
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // The sound is the app's raw resource, addressed by an android.resource URI built from
            // the package name and the resource id.
            val ringtoneUri =
                Uri.parse("android.resource://${applicationContext.packageName}/${R.raw.incoming}")
            notificationChannel.setSound(ringtoneUri, attributes)
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering an id that already exists does not create a second channel.
        notificationManager.createNotificationChannel(notificationChannel)
        return channelId
    }
}
