/*
 * Finds paired Bluetooth meters and scales, scans for them, and hands each match to MeterSync,
 * which does the reading on a background thread. onResume rebuilds the paired address sets from
 * shared preferences and starts an LE scan. A scan hit whose address is in macAddrSet calls
 * sync(), which shows a bottom sheet on the main handler and then runs meterSync.sync() on the
 * "BGSync" thread. QN scales arrive instead as local broadcasts: the scale is connected, and its
 * readings go through syncQN. The completion callbacks afterCompleted, didCompleteDeviceSync and
 * onCancelled call restartScan, which clears mSyncing so the next hit can sync again.
 */
package com.brabenex.meter.taidoc

import android.app.AlertDialog
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.taidoc.pclinklibrary.util.LogUtil
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.base.TwinActivity
import com.brabenex.meter.taidoc.dialog.BottomSheetSyncDialog
import com.brabenex.meter.taidoc.dialog.ICancelListener
import com.brabenex.meter.taidoc.general.MeterSync
import com.brabenex.meter.taidoc.util.SharePreferencesUtils
import com.brabenex.model.ActionModel
import com.brabenex.model.SensorModel
import com.brabenex.network.repos.ServicesRepo
import com.brabenex.tracker.EventTracker
import com.brabenex.view.activity.DashBoardActivity
import com.yolanda.health.qnblesdk.out.QNBleDevice
import com.yolanda.health.qnblesdk.out.QNScaleData
import com.yolanda.health.qnblesdk.out.QNScaleStoreData
import com.yolanda.health.qnblesdk.out.QNUser

import dagger.android.AndroidInjection

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * Base for activities that take meter readings. It passes itself to MeterSync as both the context
 * and the callback target, and gets completion and cancel events back through the implemented
 * interfaces.
 */
abstract class MeterScanBaseActivity : TwinActivity(), CallbackContext, ICancelListener,
    ISensorSetupStatusDelegate, ISyncCompleteListener {


    /**
     * No-argument Handler bound to the looper of the thread that builds the activity, normally the
     * main thread; it runs the scan timers and the dialog posts.
     */
    private val handler = Handler()

    /**
     * Starts as false and is set later from app configs in onCreate; it stays false when that
     * lookup fails.
     */
    protected val securityEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Addresses of paired meters that are not QN scales, rebuilt by setPairedDevices; the LE scan
     * callback starts a sync only for these.
     */
    protected val macAddrSet: MutableSet<String> = HashSet()

    /**
     * Created in onCreate; the sync paths unwrap it with !!, so they need onCreate to have run.
     */
    private var meterSync: MeterSync? = null

    /**
     * Gates both delayed runnables posted by scanLeDevice; they check it when they fire, not when
     * they are posted.
     */
    private var mScanning: Boolean = false

    /**
     * Keeps the last posted timeout so that re-enabling the scan can remove it before posting a
     * new one.
     */
    private var scanTimeoutRunnable: Runnable? = null

    /**
     * Holds every receiver registered in initQNHandlers so onDestroy can unregister each one.
     */
    private val qnReceivers: MutableList<BroadcastReceiver> = mutableListOf()

    private var mBluetoothAdapter: BluetoothAdapter? = null

    /**
     * Posts to the "BGSync" thread; it is set in onCreate and nulled in onDestroy, and sync and
     * syncQN unwrap it with !!.
     */
    private var bgHandler: Handler? = null

    private var bgThread: HandlerThread? = null

    /**
     * Volatile because it is set in sync() on the main thread and read from other threads; only
     * restartScan clears it.
     */
    @Volatile
    private var mSyncing: Boolean = false

    /**
     * The sync progress sheet; sync, the QN discovery handler and the BP dialog path each replace
     * it, so it refers to the newest sheet.
     */
    private var mBottomSheetDilaog: BottomSheetSyncDialog? = null

    private var needRequestPermission: Int = 0

    /**
     * Name of the device from the last matching scan result, passed to the sheet as
     * "CONNECTED_DEVICE".
     */
    private var connectedDevice: String? = null

    private var processDialog: ProgressDialog? = null

    /**
     * Parses dates written as yyyy-MM-dd, for both the default date of birth and the one from user
     * details.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Filled in onCreate from the default date string; getQNUser uses it when a stored date of
     * birth cannot be parsed.
     */
    private lateinit var defaultDOB: Date

    // QN values
    protected val qnMacAddrSet: MutableSet<String> = HashSet()

    @Inject
    lateinit var getAppConfigs: GetAppConfigs

    @Inject
    lateinit var servicesRepo: ServicesRepo

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var coroutineScopeFacade: CoroutineScopeFacade

    @Inject
    lateinit var metrics: Metrics

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before this method
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Takes only the first emitted outcome. postValue is used because the coroutine may run
        // off the main thread, and any non-Success outcome posts false.
        coroutineScopeFacade.globalScope.launch {
            val outcome = getAppConfigs.invoke().first()
            securityEnabled.postValue(if (outcome is Outcome.Success) outcome.value.isMobileSecurityEnabled else false)
        }

        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = bluetoothManager.adapter

        // The thread has to be started before its looper is read, because HandlerThread gives no
        // looper for a thread that was never started.
        bgThread = HandlerThread("BGSync").also { it.start() }
        bgHandler = Handler(bgThread!!.looper)

        meterSync = MeterSync(this, this, eventTracker, metrics)

        // Registered once per activity instance and matched by the unregister loop in onDestroy.
        initQNHandlers()

        try {
            // A parse failure is only logged; defaultDOB is assigned only when parsing succeeds.
            defaultDOB = isoDateFormat.parse(DEFAULT_DATE_OF_BIRTH_STRING)
        } catch (e: ParseException) {
            TwinLogger.e(e) { "Could not parse defaultDateOfBirth ${DEFAULT_DATE_OF_BIRTH_STRING}" }
        }
    }

    override fun onResume() {
        super.onResume()
        mActivityVisible = true
        // Rebuilds the address sets on every resume, so meters paired while the activity was
        // hidden are scanned for.
        setPairedDevices()


        // With no non-QN meters paired, a running scan is stopped. Otherwise enabling restarts the
        // timeout and the 3 s delayed start: two paired TaiDoc meters start a scan, while a lone
        // QN scale does not, though QN discovery below still restarts.
        if (macAddrSet.size == 0) {
            if (mScanning) {
                scanLeDevice(false)
            }
        } else {
            scanLeDevice(true)
        }

        //QN
        //  on-resume, start the disc-ble-dev
        (application as TwinApplication).restartQNBleDeviceDiscovery()
        //  on-resume, disconnect and hide, if we previously disconnected
        isQnDisconnected?.let {
            // isQnDisconnected lives in the companion object, so it outlives this instance; a QN
            // error that arrived while the activity was hidden is handled here once, and the flag
            // is then cleared.
            if (it) {
                isQnDisconnected = null
                mBottomSheetDilaog?.let {
                    it.dismiss()
                }
            }
        }

    }

    /**
     * True only between onResume and onPause; every QN handler drops its event while it is false.
     */
    private var mActivityVisible = false

    fun disConnectAllMeters() {
        // Only MeterSync connections are touched here; QN scales are connected through the
        // application's QN API instead.
        meterSync?.disconnectMeter()
    }

    override fun onPause() {
        super.onPause()
        mActivityVisible = false
        TwinLogger.i { "App paused, mActivityVisible=$mActivityVisible" }
    }

    override fun onStop() {
        super.onStop()
        // Stops the LE scan whenever the activity leaves the screen; onResume starts it again.
        scanLeDevice(false)
        mActivityVisible = false
        TwinLogger.i { "App stopped, mActivityVisible=$mActivityVisible" }
    }

    override fun onDestroy() {
        bgThread?.let {
            // quit drops any messages still queued on the background thread, so sync jobs not yet
            // started never run.
            it.quit()
            it.interrupt()
        }
        bgHandler = null
        bgThread = null
        // The same LocalBroadcastManager instance the receivers were registered with is used to
        // unregister them, and the list is then cleared so none is unregistered twice.
        qnReceivers.forEach { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        qnReceivers.clear()
        super.onDestroy()
    }

    /**
     * Reads the paired count and the indexed ADDR_i/NAME_i keys, and turns each entry into a
     * SensorModel by matching the upper-cased name prefix. The first branch that matches wins. It
     * returns the list for callers such as shouldShowSensorSetup and refills the address sets as a
     * side effect.
     */
    protected fun setPairedDevices(): MutableList<SensorModel> {
        macAddrSet.clear()
        val list: MutableList<SensorModel> = mutableListOf()

        var count: Int = (SharePreferencesUtils.getValueFromSharedPreferences(
            this, "BLE_PAIRED_METER_COUNT", 0
        ) as Int)

        // A count of zero or less leaves both the list and macAddrSet empty.
        if (count > 0) {
            for (i in 0 until count) {
                val addr = SharePreferencesUtils.getValueFromSharedPreferences(
                    this, "BLE_PAIRED_METER_ADDR_" + i, ""
                ).toString()
                val name = SharePreferencesUtils.getValueFromSharedPreferences(
                    this, "BLE_PAIRED_METER_NAME_" + i, ""
                ).toString()

                // Upper-cased with the default locale and then compared with the upper-case prefix
                // constants, so "TaiDoc TD2555 X" becomes "TAIDOC TD2555 X" and is listed as
                // WEIGHT_SENSOR.
                val nameUpper = name.toUpperCase()
                var shouldAddMac = true
                var shouldAddQnMac = false

                // KETO-MOJO and TD4289 share one branch; the inner test picks the US strings and
                // icon only for TD4289.
                if(nameUpper.startsWith(KETO_MOJO) || nameUpper.startsWith("TAIDOC TD4289")){
                    if(nameUpper.startsWith("TAIDOC TD4289")){
                        list.add(SensorModel(getString(R.string.ketone_meter_us),getString(R.string.keto_mojo_text_us), R.drawable.ic_keto_validation_us, "BHB_SENSOR", addr))
                    }else{
                        list.add(SensorModel(getString(R.string.keto_meter),getString(R.string.keto_mojo_text), R.drawable.ic_keto_validation, "BHB_SENSOR", addr))
                    }

                }
                else if (nameUpper.startsWith(FORA)) {
                    list.add(SensorModel(getString(R.string.glucose_meter_fora),getString(R.string.fora_text), R.drawable.ic_keto_validation, "BHB_SENSOR", addr))
                } else if (nameUpper.startsWith(TAIDOC_TD3140) || nameUpper.startsWith(TAIDOC_BP)) {
                    list.add(SensorModel(getString(R.string.bp_meter),getString(R.string.bp_text), R.drawable.ic_bp_validation, "BP_SENSOR", addr))
                } else if (nameUpper.startsWith(TAIDOC_TD2555)) {
                    list.add(SensorModel(getString(R.string.weight_meter),getString(R.string.scale_text), R.drawable.ic_weight_new, "WEIGHT_SENSOR", addr))
                } else if (nameUpper.startsWith(TAIDOC_METER)) {
                    list.add(SensorModel(getString(R.string.keto_meter),getString(R.string.taidoc_ketone), R.drawable.ic_keto_validation, "BHB_SENSOR", addr))
                } else if (nameUpper.startsWith(QN) || name.contains("scale", true)) {

                    list.add(SensorModel(getString(R.string.weight_meter_qn),getString(R.string.qn_scale_text), R.drawable.ic_weight_new, "WEIGHT_SENSOR", addr))

                    // QN scales are connected through broadcasts, not the LE scan, so they go to
                    // qnMacAddrSet instead of macAddrSet.
                    shouldAddMac = false
                    shouldAddQnMac = true
                } else {
                    // Unrecognised names are still listed, with type "Unknown", and their
                    // addresses still join macAddrSet, so they can start a sync.
                    list.add(SensorModel(name, "", null, "Unknown", addr))
                }
                if (shouldAddMac) {
                    macAddrSet.add(addr)
                }
                if (shouldAddQnMac) {
                    // This method adds to qnMacAddrSet but never clears it, so QN addresses from
                    // earlier calls stay in the set.
                    qnMacAddrSet.add(addr)
                }
            }
        }

        return list
    }

    /**
     * Enabling posts a timeout and a delayed start. The start fires after SCAN_RESTART_PERIOD (3
     * s) only if mScanning is still true, so a stop within those 3 s cancels it. Enabling again
     * replaces any earlier queued timeout, which acts only if mScanning is true when it fires.
     */
    protected fun scanLeDevice(enable: Boolean) {
        if (enable) {
            scanTimeoutRunnable?.let { handler.removeCallbacks(it) }
            // Fires after SCAN_TIMEOUT_PERIOD, which is 60 * 60000 = 3,600,000 ms (one hour). It
            // stops the scan and shows a timeout dialog, but only if scanning was not already
            // turned off.
            val timeout = Runnable {
                if (!mScanning) return@Runnable
                try {
                    mScanning = false

                    if (mBluetoothAdapter != null) {
                        mBluetoothAdapter!!.stopLeScan(mLeScanCallback)
                    } else {
                        TwinLogger.w { "Missing BT adapter, skipping stopLeScan" }
                    }

                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(R.string.scan_timeout)
                        .setPositiveButton(R.string.ok
                        ){ dialog, _ ->
                        dialog?.dismiss()
                    }
                    builder.show()
                } catch (e: Exception) {
                    TwinLogger.e(e) { "Exceptoin stopping Bluetooth scan" }
                }
            }
            scanTimeoutRunnable = timeout
            handler.postDelayed(timeout, SCAN_TIMEOUT_PERIOD)

            // Set before the delayed start is posted; the start checks this flag when it runs 3 s
            // later.
            mScanning = true

            if (mBluetoothAdapter != null) {
                handler.postDelayed({
                    if(mScanning) {
                        mBluetoothAdapter!!.startLeScan(mLeScanCallback)
                    } }
                    ,SCAN_RESTART_PERIOD)

            } else {
                TwinLogger.w { "Missing BT adapter, skipping mBluetoothAdapter.startLeScan" }
            }
        } else {
            // Clearing the flag first turns any queued timeout or delayed start into a no-op.
            mScanning = false
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter!!.stopLeScan(mLeScanCallback)
            } else {
                TwinLogger.w { "Missing BT adapter, skipping mBluetoothAdapter.stopLeScan(mLeScanCallback)" }
            }
        }
    }

    private val mLeScanCallback = BluetoothAdapter.LeScanCallback { device, _, _ ->
        runOnUiThread {
            if (macAddrSet.contains(device.address)) {
                connectedDevice = device.name;
                sync()
            };
        }
    }

    // 監聽取得藍芽 QN Device
    fun initQNHandlers() {

        // Four receivers, each keyed by an action string. The device extra is unwrapped with !!,
        // so each of these events is expected to carry it.
        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val device = intent.getParcelableExtra<QNBleDevice>("device")!!
                handleQNDeviceDiscover(device)
            }

        }.also { qnReceivers.add(it) }, IntentFilter("qn-onDeviceDiscover"))

        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val device = intent.getParcelableExtra<QNBleDevice>("device")!!
                val scaleData = intent.getParcelableExtra<QNScaleData>("data")!!
                handleQNGetScaleData(device, scaleData)
            }
        }.also { qnReceivers.add(it) }, IntentFilter("qn-onGetScaleData"))

        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val device = intent.getParcelableExtra<QNBleDevice>("device")!!
                // The stored-data array is cast to a nullable type; handleQNGetStoredScale ignores
                // null or empty arrays.
                val scaleData = intent.getParcelableArrayExtra("storedDataArray") as Array<QNScaleStoreData>?
                handleQNGetStoredScale(device, scaleData)
            }
        }.also { qnReceivers.add(it) }, IntentFilter("qn-onGetStoredScale"))

        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handleQNError()
            }
        }.also { qnReceivers.add(it) }, IntentFilter("qn-onError"))

    }

    private fun handleQNError() {
        // The flag is set even when the activity is hidden, so onResume can dismiss the sheet
        // later.
        isQnDisconnected = true
        if (!mActivityVisible) {
            return
        }
        // When no sheet is showing, the error changes nothing but the flag and the scan is not
        // restarted.
        mBottomSheetDilaog?.let {
            it.dismiss()
            restartScan()
        }
    }



    /**
     * Reacts only to scales whose MAC is in qnMacAddrSet. It closes MeterSync's dialogs, shows a
     * sheet the user cannot cancel marked "weight", and connects with the current user profile.
     * The connect result is only logged; readings come later through the scale-data broadcasts.
     */
    fun handleQNDeviceDiscover(device: QNBleDevice) {
        if (!mActivityVisible) {
            TwinLogger.d { "QN: App is not visible, ignoring SCALE_DISCOVERED" }
            return
        }

        val qnBleApi = (application as TwinApplication).mQNBleApi
        if (qnMacAddrSet.contains(device.mac)) {
            meterSync!!.closeDialogs()

            val bundle = Bundle()
            bundle.putString("CONNECTED_DEVICE", "weight")

            mBottomSheetDilaog = BottomSheetSyncDialog(this)
            mBottomSheetDilaog!!.arguments = bundle
            mBottomSheetDilaog!!.isCancelable = false
            mBottomSheetDilaog!!.show(getSupportFragmentManager(), "TAG")

            var qnUser = getQNUser()
            qnBleApi!!.connectDevice(device, qnUser) { code, msg ->
                TwinLogger.d { "QN: connectDevice, result=$code, message=$msg" }
            }
        } else {
            TwinLogger.d { "QN: scale is not in the registered qnMacAddrSet=$qnMacAddrSet" }
        }
    }

    /**
     * Builds the QN user profile from stored user details, putting defaults in for missing or bad
     * values.
     */
    private fun getQNUser(): QNUser {
        val qnBleApi = (application as TwinApplication).mQNBleApi
        // Stored height is in metres and multiplied by 100 to get centimetres: 1.75 gives 175.0. A
        // missing height gives 0.0, which falls through to the default.
        var height: Double = (TwinApplication.prefs?.getUserDetails()?.height ?: 0.0) * 100

        // The bounds are exclusive, so 40 and 240 exactly are also replaced with 166.0.
        if (height <=40 || height >=240) {
            TwinLogger.e { "QN - bad height=$height, using default, cannot be lower than 40 or higher than 240" }
            height = 166.0
        }

        // !! requires that prefs and user details exist; an empty gender becomes "male", and any
        // other value is lower-cased.
        var gender = TwinApplication.prefs?.getUserDetails()?.gender!!
        if (gender.length == 0) {
            TwinLogger.e { "QN - bad gender=$gender, using default, cannot be empty!" }
            gender = "male"
        } else {
            gender = gender.toLowerCase()
        }

        val dateOfBirth = TwinApplication.prefs?.getUserDetails()?.dateOfBirth!!
        var dateOfBirthDate: Date? = null
        try {
            // An empty date of birth parses the default string; an unparsable one falls back to
            // defaultDOB in the catch.
            dateOfBirthDate = isoDateFormat.parse(if (dateOfBirth.length == 0) DEFAULT_DATE_OF_BIRTH_STRING else dateOfBirth)
        } catch (e: ParseException) {
            TwinLogger.e { "Could not parse dateOfBirth, using default=$defaultDOB" }
            dateOfBirthDate = defaultDOB
        }

        TwinLogger.i { "QN info: height=$height, gender=$gender, dateOfBirth=$dateOfBirthDate" }

        // toInt truncates, so a height of 175.9 cm is sent as 175; the login value must not be
        // null.
        val qnUser = qnBleApi!!.buildUser(TwinApplication.prefs?.getUserDetails()?.login!!, height.toInt(), gender, dateOfBirthDate!!, 0)
        { code, msg -> TwinLogger.d { "QN: CreateUser result, code=$code, msg=$msg" } }

        return qnUser
    }

    fun handleQNGetScaleData(device: QNBleDevice, data: QNScaleData) {
        if (!mActivityVisible) {
            TwinLogger.d { "QN: App is not visible, ignoring SCALE_DATA" }
            return
        }

        TwinLogger.d { "QN: handleQNGetScaleData" }
        // A single live reading is wrapped in a one-item list so it follows the same path as
        // stored readings.
        syncQN(device, listOf(data))
    }

    fun handleQNGetStoredScale(device: QNBleDevice, storedDataArray: Array<QNScaleStoreData>?) {
        if (!mActivityVisible) {
            TwinLogger.d { "QN: App is not visible, ignoring SCALE_STORED" }
            return
        }

        TwinLogger.d { "QN: handleQNGetStoredScale" }

        if (storedDataArray == null || storedDataArray.isEmpty()) {
            return
        }

        // Each stored record gets the current user attached before generateScaleData, so every
        // converted reading uses the same profile.
        val qnUser = getQNUser()
        val scaleDataList: MutableList<QNScaleData> = ArrayList(storedDataArray.size)
        for (data in storedDataArray) {
            data.setUser(qnUser)
            val scaleData = data.generateScaleData()
            scaleDataList.add(scaleData)
        }

        syncQN(device, scaleDataList)
    }

    /**
     * Synchronized on the activity. mSyncing lets only one sync start until restartScan clears it
     * again.
     */
    @Synchronized
    fun sync() {

        if (mSyncing) {
            TwinLogger.d { "Sync is already in progress, skipping repeated invocation" }
            return
        }
        if (mBottomSheetDilaog != null) {
            mBottomSheetDilaog!!.dismiss()
        }

        mSyncing = true;


        var count = SharePreferencesUtils.getValueFromSharedPreferences(
            this, "BLE_PAIRED_METER_COUNT", 0
        ) as Int

        // With nothing paired, a toast is shown, but the sync still goes ahead.
        if (count == 0){
            Toast.makeText(this,getString(R.string.meter_setup_required), Toast.LENGTH_LONG).show()
        }

        // The sheet is shown on the main handler, and meterSync.sync() is then queued on the
        // BGSync thread. The background job is posted even when the activity is finishing; only
        // the sheet is skipped.
        handler.post {
            try {
                if(!isFinishing()) {
                    meterSync!!.closeDialogs()

                    val bundle = Bundle()
                    bundle.putString("CONNECTED_DEVICE", connectedDevice)

                    mBottomSheetDilaog = BottomSheetSyncDialog(this)
                    mBottomSheetDilaog!!.isCancelable = false
                    mBottomSheetDilaog!!.arguments = bundle
                    mBottomSheetDilaog!!.show(getSupportFragmentManager(), "TAG")
                }
                bgHandler!!.post {
                    try {
                        meterSync!!.sync()
                    }
                    catch (e : Exception){
                        TwinLogger.e(e) { "Exception caling meterSync.sync():" + e.message }
                        showErrorMessageDialog()

                    }
                }
            } catch (e: Exception) {
                TwinLogger.e(e) { "Exception starting meter sync" }
                showErrorMessageDialog()
            }
        }
    }

    @Synchronized
    fun syncQN(qnBleDevice: QNBleDevice, scaleDataList: List<QNScaleData>) {
        // Not gated by mSyncing. Each call queues one job on the single BGSync thread, so QN
        // batches run one at a time in the order they were posted.
        bgHandler!!.post {
            try {
                meterSync!!.syncQNData(qnBleDevice, scaleDataList)
            } catch (e: Exception) {
                LogUtil.error(MeterActivity::class.java, e.message, e)
                showErrorMessageDialog()
            }
        }
    }

    /**
     * Skipped while finishing. Pressing OK opens DashBoardActivity and closes the dialog.
     */
    private fun showErrorMessageDialog() {
        if(!isFinishing) {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setMessage(R.string.bluetooth_occur_error)
                .setPositiveButton(
                    R.string.ok
                ) { dialog, _ ->
                    startActivity(Intent(this,DashBoardActivity::class.java))
                    dialog?.dismiss()
                }
            dialogBuilder.show()
        }
    }

    override fun afterCompleted(message: String, showBPDialog: Boolean) {
        // The sheet is dismissed through the main handler, because this callback can arrive on
        // another thread.
        handler.post {
            try {
                if (mBottomSheetDilaog != null) {
                    mBottomSheetDilaog!!.dismiss()
                }
            }catch (e: Exception){
                TwinLogger.e(e) { "Exception dismissing sync dialog" }
            }
        }

        if (showBPDialog) {
            // Looper.prepare gives the calling thread a message queue so the BP dialog can be
            // built and shown on it. This needs a thread with no looper yet, and Looper.loop below
            // then keeps that thread busy running the dialog's messages.
            Looper.prepare()
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setPositiveButton(R.string.meter_bp_dialog_ok) { _,_->

                handler.post {
                    try {
                        if(!isFinishing()) {
                            // Choosing to measure shows a new sheet the user cannot cancel and
                            // asks the meter to start measuring through startMeasurement.
                            mBottomSheetDilaog = BottomSheetSyncDialog(this)
                            mBottomSheetDilaog!!.isCancelable = false
                            mBottomSheetDilaog!!.show(getSupportFragmentManager(), "TAG")
                        }
                        if (meterSync != null) {
                            meterSync!!.startMeasurement()
                        } else {
                            TwinLogger.e { "Unknown error, meterSync is expected to be initialized!!" }
                            mBottomSheetDilaog!!.dismiss()
                            Toast.makeText(this,getString(R.string.meter_sync_failed_unknown), Toast.LENGTH_LONG).show()
                        }
                    }catch (e: Exception) {
                        TwinLogger.e(e) { "Exception starting BP measurement" }
                        showErrorMessageDialog()
                        restartScan()
                    }
                }
            }

            dialogBuilder.setNegativeButton(R.string.meter_bp_dialog_cancel) { dialog, which ->
                handler.post {
                    try {
                        if(!isFinishing()) {
                            // Choosing not to measure shows a search dialog whose Cancel button
                            // restarts scanning.
                            processDialog = ProgressDialog(this)
                            processDialog!!.setMessage(getString(R.string.start_search_meter))
                            processDialog!!.setCancelable(false)
                            processDialog!!.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.cancel),
                                { _, _ ->
                                    restartScan()
                                    processDialog!!.dismiss()})
                            processDialog!!.show();
                        }
                    } catch (e: Exception) {
                        TwinLogger.e(e) { "Exception showing search dialog" }
                    }
                }

                // After 1000 ms, syncData runs on a new "BPSync" thread; quitSafely in finally
                // ends that thread's looper once the job is done, whether it succeeded or failed.
                handler.postDelayed({
                    try {
                        if (meterSync != null) {
                            var looper = HandlerThread("BPSync").also { it.start() }.looper
                            Handler(looper).post {
                                try {
                                    meterSync!!.syncData()
                                } catch (e: Exception) {
                                    TwinLogger.e(e) { "Exception calling meterSync.syncData()" }
                                    showErrorMessageDialog()
                                    restartScan()
                                } finally {
                                    looper.quitSafely()
                                }
                            }
                        } else {
                            TwinLogger.e { "Unknown error, meterSync is expected to be initialized!!" }
                            processDialog!!.dismiss()
                            Toast.makeText(this,getString(R.string.meter_sync_failed_unknown), Toast.LENGTH_LONG).show()
                        }
                    }catch (e: Exception) {
                        TwinLogger.e(e) { "Exception starting BP data sync" }
                        showErrorMessageDialog()
                        restartScan()
                    }
                }, 1000)
            }
            dialogBuilder.setTitle(R.string.meter_bp_dialog_title)
            dialogBuilder.setMessage(R.string.meter_bp_dialog_msg)
            dialogBuilder.setCancelable(false)
            dialogBuilder.create().show()
            Looper.loop()

        } else {
            // Without a BP prompt, completion goes straight back to scanning.
            restartScan()
        }
    }


    @Synchronized
    private fun restartScan() {
        // Clearing the flag lets the next matching scan hit start a new sync.
        mSyncing = false

        // Stopping first and then enabling replaces the one-hour timeout and adds a fresh 3 s
        // delay before the scan starts.
        if (mScanning) {
            scanLeDevice(false)
        }
        scanLeDevice(true)
        (getApplication() as TwinApplication).restartQNBleDeviceDiscovery()
    }

    /**
     * User clicked CANCEL on the sync dialog
     */
    override fun onCancelled() {
        // Meters are disconnected before the scan restarts, so an open link does not carry over.
        disConnectAllMeters()
        restartScan()
    }

    /**
     * Only TEST actions are checked. The paired list is reloaded, and the result is true when no
     * paired sensor matches the needed type. For example, a "ketone" action with a paired FORA
     * meter, listed as BHB_SENSOR, returns false. WEIGHT and BLOOD_PRESSURE match
     * case-sensitively; the glucose and ketone types ignore case.
     */
    override fun shouldShowSensorSetup(action: ActionModel): Boolean {
        if (action.category != "TEST") {
            return false
        }

        val sensorList = setPairedDevices()
        if (action.type == "WEIGHT") {
            return sensorList.none { it.sensorType == "WEIGHT_SENSOR" }
        } else if (action.type == "BLOOD_PRESSURE") {
            return sensorList.none { it.sensorType == "BP_SENSOR" }
        } else if (action.type.equals("GLUCOSE", ignoreCase = true) ||
            action.type.equals("KETONE", ignoreCase = true) ||
            action.type.equals("GLUCOSE_KETONE", ignoreCase = true)) {
            return sensorList.none { it.sensorType == "BHB_SENSOR" }
        } else return false
    }

    override fun afterSyncComplete() {
    }

    override fun didCompleteDeviceSync() {
        // A finished device sync returns to scanning in the same way afterCompleted does without a
        // BP prompt.
        restartScan()
    }

    companion object {
        const val SCAN_TIMEOUT_PERIOD: Long = 60 * 60000L
        private const val SCAN_RESTART_PERIOD: Long = 3000L
        /**
         * Shared by every instance. It is null when no QN error is waiting, and true when an error
         * has come in but onResume has not yet handled it.
         */
        private var isQnDisconnected: Boolean? = null
        private const val DEFAULT_DATE_OF_BIRTH_STRING = "1970-01-01"
        private const val DEFAULT_HEIGHT = 166.0f

        /**
         * Prefixes are compared with upper-cased device names, so each constant is written in
         * upper case.
         */
        private const val KETO_MOJO = "KETO-MOJO"
        private const val FORA = "FORA"
        private const val TAIDOC_TD3140 = "TAIDOC TD3140"
        private const val TAIDOC_BP = "TAIDOC BP"
        private const val TAIDOC_TD2555 = "TAIDOC TD2555"
        private const val TAIDOC_METER = "TAIDOC METER"
        private const val QN = "QN"


        private const val PERMISSION_REQUEST_COARSE_LOCATION = 1
    }
}
