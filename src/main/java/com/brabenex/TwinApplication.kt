/*
 * Starts the app process and connects a QN Bluetooth scale SDK to the rest of the app. On start it
 * runs the injected initializer synchronously, publishes the preferences and the instance through
 * companion fields, and sets up tracking and crash reporting. It also starts a coroutine that
 * turns stored FCM events into chat notifications. setupQNLib must run before the discovery
 * helpers do anything: until its init callback sets the initialized flag, start, stop and restart
 * only log. SDK callbacks arrive here and are relayed as in-process local broadcasts, and
 * discovery is started again after a scan failure or a disconnect.
 */
package com.brabenex

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.smartlook.sdk.smartlook.Smartlook
import com.smartlook.sdk.smartlook.integrations.model.FirebaseCrashlyticsIntegration
import com.zallatra.domain.base.invoke
import com.zallatra.domain.initialization.InitializeApplication
import com.zallatra.domain.voice.model.FcmEvent
import com.zallatra.domain.voice.persistence.FcmEventPersistence
import com.zallatra.logging.TwinLogger
import com.brabenex.di.DaggerAppComponent
import com.brabenex.preference.TwinPreference
import com.brabenex.tracker.EventTracker
import com.brabenex.view.main.MainActivity
import com.yolanda.health.qnblesdk.constant.CheckStatus
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener
import com.yolanda.health.qnblesdk.listener.QNResultCallback
import com.yolanda.health.qnblesdk.listener.QNScaleDataListener
import com.yolanda.health.qnblesdk.out.QNBleApi
import com.yolanda.health.qnblesdk.out.QNBleBroadcastDevice
import com.yolanda.health.qnblesdk.out.QNBleDevice
import com.yolanda.health.qnblesdk.out.QNBleKitchenDevice
import com.yolanda.health.qnblesdk.out.QNScaleData
import com.yolanda.health.qnblesdk.out.QNScaleStoreData

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Acts as the application object and as the discovery, connection and data listener for the QN
 * SDK. The SDK reports to it once setupQNLib registers it.
 */
class TwinApplication : DaggerApplication(), QNBleDeviceDiscoveryListener,
    QNBleConnectionChangeListener, QNScaleDataListener {

    /**
     * Both fields are assigned in onCreate, so code that reads them before onCreate runs gets
     * null.
     */
    companion object {
        @JvmStatic
        var prefs: TwinPreference? = null
        var sThis: TwinApplication? = null
    }

    /**
     * Resolved lazily. onCreate calls super.onCreate() first, and that is where DaggerApplication
     * injects these fields, so get() is safe at that point.
     */
    @Inject
    lateinit var initializeApp: dagger.Lazy<InitializeApplication>

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var fcmEventPersistence: FcmEventPersistence

    /**
     * Set by onConnected and cleared by onDisconnected. While it is null, disconnectQNDevice does
     * nothing.
     */
    private var connectedQNBleDevice: QNBleDevice? = null
    lateinit var mQNBleApi: QNBleApi
    val TAG = "TwinsApplication"
    /**
     * Set to true only inside the initSdk callback and never reset. Every discovery helper checks
     * this flag before doing any work.
     */
    private val qnBleApiInitialized = AtomicBoolean(false)
    // Use a non-zero value to indicate if the discovery is in progress or not
    val qnBleDeviceDiscoveryStart = AtomicLong(0L)
    // Set the discovery timeout to 5 seconds
    private val QN_BLE_DEVICE_DISCOVERY_TIMEOUT = 5000L

    // The discovery functions below post their work to this handler
    private val handler = Handler()

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().create(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Blocks the calling thread until the suspend initializer returns, so none of the steps
        // below start before it has finished.
        runBlocking { initializeApp.get().invoke() }

        prefs = TwinPreference(applicationContext)
        prefs?.setCurrentDayIndex(0)
        sThis = this
        // Publishes the private files directory under the twinlog.directory system property, for
        // code that looks it up by that key.
        System.setProperty("twinlog.directory", filesDir.absolutePath)
        initialiseMixPanel()
        initializeSmartLook()
        // Only obtains the SDK instance. Configuration and initSdk happen later, in setupQNLib.
        mQNBleApi = QNBleApi.getInstance(this)

        // Crash collection is turned off for the debug, local and automationTest build types and
        // turned on for every other build type.
        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "local" || BuildConfig.BUILD_TYPE == "automationTest") {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        } else {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }

        // The collector runs in GlobalScope, which belongs to no component, so nothing in this
        // class cancels it and it lives as long as the process.
        GlobalScope.launch {
            fcmEventListener()
        }
    }

    /**
     * consumeAsFlow consumes the returned channel, so the collection ends when that channel
     * closes. Events of any type other than FcmEventReceived fall through the when and are
     * dropped.
     */
    private suspend fun fcmEventListener(){
        fcmEventPersistence.getFcmEvent().consumeAsFlow().collect { event ->
            when (event) {
                is FcmEvent.FcmEventReceived -> {
                    TwinLogger.d { "on getFcmEvent()" }
                    // Each received event posts its own notification, using the event text as the
                    // body.
                    sendNotification(this@TwinApplication, event.text.toString())
                }
            }
        }
    }

    private fun sendNotification(context: Context, content: String) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an activity.
        // With CLEAR_TASK added, a tap replaces any existing task with MainActivity, which is
        // given the SHOW_CHAT extra.
        var intent : Intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("SHOW_CHAT", true)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are refreshed on each call. Because the extras never change,
        // every tap opens the same screen.
        var pendingIntent : PendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        var builder = NotificationCompat.Builder(context,"6785423")
            .setSmallIcon(R.mipmap.ic_message_filled)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        // The id is drawn at random from 0 to 1000 inclusive. A new notification replaces an older
        // one only when their ids happen to match.
        with(NotificationManagerCompat.from(context)){
            notify((0..1000).random(), builder.build())
        }
    }

    private fun initializeSmartLook() {
        Smartlook.setup("YOUR_SMARTLOOK_API_KEY")
        Smartlook.enableIntegration(FirebaseCrashlyticsIntegration())
    }

    /**
     * Configures the SDK and then initializes it; discovery cannot run until this is called.
     * isUSClient only chooses between passing 1 and 0 to setUnit.
     */
    fun setupQNLib(isUSClient : Boolean) {
        Log.i(TAG, "QN: onCreate: initSDK")
        mQNBleApi.config.apply {
            setDuration(0)
            if (isUSClient)
                setUnit(1)
            else
                setUnit(0)
            setOnlyScreenOn(true)
        }
        // The callback ignores the reported code. It always marks the SDK initialized, registers
        // this instance as all three listeners, and then starts discovery.
        mQNBleApi.initSdk("YOUR_QN_APP_ID", "file:///android_asset/td.qn") { code, message ->
            Log.d("BaseApplication", "QN: initSDK code=" + code + ", message=" + message)
            qnBleApiInitialized.set(true)
            mQNBleApi.setBleDeviceDiscoveryListener(this)
            mQNBleApi.setBleConnectionChangeListener(this)
            mQNBleApi.setDataListener(this)

            startQNBleDeviceDiscovery()
        }
    }

    /**
     * The check and the timestamp update run inside the posted block on the handler's looper, so
     * calls from several threads are handled one at a time in posting order. Example: a scan
     * stamped at 10000 blocks a call arriving at 14000 or at 15000, but a call at 15001 starts a
     * new scan.
     */
    @Synchronized
    fun startQNBleDeviceDiscovery() {
        handler.post {
            if (!qnBleApiInitialized.get()) {
                Log.i(TAG, "QN: SDK not initialized yet, don't start discovery")
            } else {
                val discoveryStart = qnBleDeviceDiscoveryStart.get()
                if (discoveryStart != 0L) {
                    if (System.currentTimeMillis() > discoveryStart + QN_BLE_DEVICE_DISCOVERY_TIMEOUT) {
                        Log.w(TAG, "QN: previous startBleDeviceDiscovery timed out, start again, discoveryStart=$discoveryStart")
                    } else {
                        Log.i(TAG, "QN: startBleDeviceDiscovery in progress, don't start again")
                        return@post
                    }
                }

                Log.i(TAG, "QN: startBleDeviceDiscovery: $javaClass")
                // The timestamp is stored before the SDK call, so any request handled before the
                // result callback sees a scan in progress. The callback resets it to 0.
                qnBleDeviceDiscoveryStart.set(System.currentTimeMillis())
                mQNBleApi.startBleDeviceDiscovery { code, msg ->
                    Log.d(TAG,"QN: startBleDeviceDiscovery result code:$code; msg:$msg")
                    qnBleDeviceDiscoveryStart.set(0L)
                }
            }
        }
    }

    /**
     * Stopping does not touch the in-progress timestamp, so a start made within 5 seconds of the
     * last unfinished start is still skipped.
     */
    fun stopQNBleDeviceDiscovery() {
        handler.post {
            if (!qnBleApiInitialized.get()) {
                Log.i(TAG, "QN: SDK not initialized yet, don't stop discovery")
            } else {
                Log.i(TAG, "QN: stopQNBleDeviceDiscovery: $javaClass")
                mQNBleApi.stopBleDeviceDiscovery { code, msg ->
                    Log.d(TAG,"QN: stopBleDeviceDiscovery result code:$code; msg:$msg")
                }
            }
        }
    }

    /**
     * Uses the same timestamp and the same 5 second window as startQNBleDeviceDiscovery, so a
     * pending start blocks a restart and a pending restart blocks a start.
     */
    fun restartQNBleDeviceDiscovery() {
        handler.post {
            if (!qnBleApiInitialized.get()) {
                Log.i(TAG, "QN: SDK not initialized yet, don't restart discovery")
            } else {
                Log.w(TAG, "QN: restart - *** begin ***")

                val discoveryStart = qnBleDeviceDiscoveryStart.get()
                if (discoveryStart != 0L) {
                    if (System.currentTimeMillis() > discoveryStart + QN_BLE_DEVICE_DISCOVERY_TIMEOUT) {
                        Log.w(TAG, "QN: restart - previous restartQNBleDeviceDiscovery timed out, start again, discoveryStart=$discoveryStart")
                    } else {
                        Log.i(TAG, "QN: restart - restartQNBleDeviceDiscovery in progress, don't start again")
                        return@post
                    }
                }

                Log.i(TAG, "QN: restart - stopQNBleDeviceDiscovery: $javaClass")
                qnBleDeviceDiscoveryStart.set(System.currentTimeMillis())
                // The start is issued only after the stop reports back, whatever its code. The
                // timestamp is cleared only when that start reports, so the whole stop-then-start
                // sequence counts as in progress.
                mQNBleApi.stopBleDeviceDiscovery(object : QNResultCallback {
                    override fun onResult(code: Int, msg: String) {
                        Log.i(TAG, "QN: restart - startBleDeviceDiscovery: $javaClass")
                        mQNBleApi.startBleDeviceDiscovery { code, msg ->
                            Log.d(TAG,"QN: restart - *** end ***; startBleDeviceDiscovery result code:$code; msg:$msg")
                            qnBleDeviceDiscoveryStart.set(0L)
                        }
                    }
                })
            }
        }
    }

    /**
     * Only exceptions thrown during the call itself are caught and logged. The stored device is
     * cleared later, in onDisconnected, not here.
     */
    fun disconnectQNDevice() {
        connectedQNBleDevice?.let {
            try {
                mQNBleApi.disconnectDevice(it) { code, msg ->
                    Log.i(TAG, "QN: disconnectDevice result code=$code, msg=$msg")
                }
            } catch (e: Exception) {
                Log.e(TAG, "QN: Error in disconnectDevice", e)
            }
        }
    }

    fun initialiseMixPanel() {
        eventTracker.setupUserDetailsForEventTrackers()
    }

    /**
     * Android calls onTerminate only in emulated process environments, never on real devices, so
     * this cleanup cannot be relied on there.
     */
    override fun onTerminate() {
        super.onTerminate()
        Smartlook.stopRecording()
        eventTracker.flush()
    }

    /**
     * The broadcast is sent even when device is null, in which case the device extra is null.
     * Local broadcasts reach only receivers inside this process.
     */
    override fun onDeviceDiscover(device: QNBleDevice?) {
        device?.apply {
            Log.d(TAG,"QN: onDeviceDiscover, device name=$name, mac=$mac, bluetoothName=$bluetoothName, modeId=$modeId")
        }
        val intent = Intent("qn-onDeviceDiscover")
        intent.putExtra("device", device)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Each scan failure triggers a restart. A restart is skipped if another start or restart was
     * stamped within the last 5 seconds.
     */
    override fun onScanFail(code: Int) {
        Log.d(TAG, "onScanFail, code=$code, restarting the discovery")
        restartQNBleDeviceDiscovery()
    }

    override fun onStopScan() {
    }

    override fun onStartScan() {
        Log.d(TAG, "onStartScan")
    }

    /**
     * Broadcast-type devices are logged and not forwarded to the rest of the app.
     */
    override fun onBroadcastDeviceDiscover(broadcastDevice: QNBleBroadcastDevice?) {
        Log.d(TAG,"QNScale: didDiscoverBrodcast device: ${broadcastDevice?.bluetoothName} .. Ignoring device")
    }

    /**
     * Kitchen devices are logged and not forwarded either.
     */
    override fun onKitchenDeviceDiscover(kitchenDevice: QNBleKitchenDevice?) {
        Log.d(TAG,"QNScale: didDiscoverkitchenDevice: ${kitchenDevice?.name} .. Ignoring device")
    }

    override fun onConnecting(device: QNBleDevice?) {
        Log.i(TAG, "QN: onConnecting: $javaClass")
    }

    override fun onScaleStateChange(device: QNBleDevice?, status: Int) {
        Log.d(TAG, "QN: onScaleStateChange, scaleStateChange=$status")
    }

    /**
     * Only the connect-overtime code shows a toast; every other error code is just logged.
     */
    override fun onConnectError(device: QNBleDevice?, errorCode: Int) {
        Log.i(TAG, "QN: onConnectError: errorCode=$errorCode")
        if (errorCode == CheckStatus.ERROR_BLE_CONNECT_OVERTIME.code) {
            Toast.makeText(this, "Connection Timeout", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shares the instance lock with onDisconnected, so writes to connectedQNBleDevice from the two
     * callbacks never interleave.
     */
    @Synchronized
    override fun onConnected(device: QNBleDevice?) {
        Log.i(TAG, "QN: onConnected")
        connectedQNBleDevice = device
    }

    override fun onServiceSearchComplete(device: QNBleDevice?) {
        Log.i(TAG, "QN: onServiceSearchComplete")
    }

    /**
     * Listeners learn of a disconnect through the qn-onError action. Discovery is then requested,
     * and that request is skipped if a scan is still marked as in progress.
     */
    @Synchronized
    override fun onDisconnected(device: QNBleDevice?) {
        Log.i(TAG, "QN: onDisconnected: $javaClass")
        connectedQNBleDevice = null
        val intent = Intent("qn-onError")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        startQNBleDeviceDiscovery()
    }

    override fun onDisconnecting(device: QNBleDevice?) {
        Log.i(TAG, "QN: onDisconnecting")
    }

    /**
     * Null entries are removed before the array is built. A null list leaves the storedDataArray
     * extra null rather than an empty array.
     */
    override fun onGetStoredScale(device: QNBleDevice?, storedDataList: List<QNScaleStoreData?>?) {
        Log.d(TAG, "QN: onGetStoredScale: $javaClass")
        val intent = Intent("qn-onGetStoredScale")
        intent.putExtra("device", device)
        intent.putExtra("storedDataArray", storedDataList?.filterNotNull()?.toTypedArray())
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onGetElectric(device: QNBleDevice?, electric: Int) {
        Log.d(TAG, "QNL onGetElectric")
    }

    override fun onGetUnsteadyWeight(device: QNBleDevice?, weight: Double) {
        Log.d(TAG, "QN: onGetUnsteadyWeight, weight=$weight")
    }

    override fun onScaleEventChange(device: QNBleDevice?, event: Int) {
        Log.e(TAG, "QN: onScaleEventChanged, $event")
    }

    /**
     * The reading is forwarded unchanged, without checking for null, along with the device that
     * produced it.
     */
    override fun onGetScaleData(device: QNBleDevice?, data: QNScaleData?) {
        Log.d(TAG, "QN: onGetScaleData: $javaClass")
        val intent = Intent("qn-onGetScaleData")
        intent.putExtra("device", device)
        intent.putExtra("data", data)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * mQNBleApi is lateinit, so calling this before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    fun getQNBleApi(): QNBleApi {
        return mQNBleApi
    }
}
