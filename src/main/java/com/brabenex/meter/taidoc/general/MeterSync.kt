/*
 * Pulls readings from a Bluetooth health meter or a body scale, keeps only the new ones, and walks
 * the user through confirming them before they are stored and posted to the platform. sync sets up
 * the connection and listens on a looper thread. Once a meter is detected, its stored records (or
 * a live blood-pressure measurement) become RecordDTOs, filtered to the last SYNC_PERIOD hours and
 * to ones the repository has not seen, and go to saveToLocalDB. That method fills the shared
 * recordList and, on the main thread, either validates the first reading with the server or opens
 * the readings dialog. Confirming the dialog writes the sync to the repository, which yields
 * mSyncRequestId, then posts the values; the server reply marks that sync request as synced. Scale
 * readings enter the same path through syncQNData.
 */
package com.brabenex.meter.taidoc.general

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taidoc.pclinklibrary.android.bluetooth.util.BluetoothUtil
import com.taidoc.pclinklibrary.connection.AndroidBluetoothConnection
import com.taidoc.pclinklibrary.connection.PL2303Connection
import com.taidoc.pclinklibrary.connection.util.ConnectionManager
import com.taidoc.pclinklibrary.constant.PCLinkLibraryEnum
import com.taidoc.pclinklibrary.exceptions.CommunicationTimeoutException
import com.taidoc.pclinklibrary.exceptions.ExceedRetryTimesException
import com.taidoc.pclinklibrary.exceptions.NotConnectSerialPortException
import com.taidoc.pclinklibrary.exceptions.NotSupportMeterException
import com.taidoc.pclinklibrary.interfaces.MeasurementListener
import com.taidoc.pclinklibrary.meter.AbstractMeter
import com.taidoc.pclinklibrary.meter.record.AbstractRecord
import com.taidoc.pclinklibrary.meter.record.BloodGlucoseRecord
import com.taidoc.pclinklibrary.meter.record.BloodPressureRecord
import com.taidoc.pclinklibrary.meter.record.KTRecord
import com.taidoc.pclinklibrary.meter.record.SpO2Record
import com.taidoc.pclinklibrary.meter.record.WeightScaleRecord
import com.taidoc.pclinklibrary.meter.util.MeterManager
import com.taidoc.pclinklibrary.util.ConvertUtil
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.adapter.MeterReadingsAdapter
import com.brabenex.meter.data.RecordDTO
import com.brabenex.meter.database.MeterRepository
import com.brabenex.meter.taidoc.CallbackContext
import com.brabenex.meter.taidoc.ISyncCompleteListener
import com.brabenex.meter.taidoc.util.SharePreferencesUtils
import com.brabenex.network.ITwinApiService
import com.brabenex.network.request.ActionCardRequest
import com.brabenex.network.request.WeightUnitRequest
import com.brabenex.network.response.ActionCardValidationResponse
import com.brabenex.network.response.WeightUnitDTO
import com.brabenex.network.resposnse.MedicalWaringResponse
import com.brabenex.tracker.EventTracker
import com.brabenex.util.DateUtils
import com.brabenex.util.NetworkConnectionUtil
import com.brabenex.util.Utils
import com.yolanda.health.qnblesdk.out.QNBleApi
import com.yolanda.health.qnblesdk.out.QNBleDevice
import com.yolanda.health.qnblesdk.out.QNScaleData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

/**
 * Implements IMeterValidation so the readings adapter can report a deleted row back through
 * onReadingDeleted.
 */
class MeterSync @Inject
constructor(internal val context: Context, private val syncCompletionListener: ISyncCompleteListener, private val eventTracker: EventTracker, private val metrics: Metrics) : MeterReadingsAdapter.IMeterValidation {
    // The project code is prefixed with "TD-" to form the model name of meter syncs, and the
    // serial number becomes the sensor identifier.
    var mProjectCode: String? = null
    var mSerialNumber: String? = null
    // Set by saveToLocalDB to the batch's model name ("TD-" plus the project code, or the scale's
    // mode id), then sent with the saved sync and the platform post.
    private var mSensorModelName = ""


    // Meter serial number or scale MAC; saveSyncedValues and the confirm handler read it with !!,
    // so it must be set by saveToLocalDB first.
    private var mSensorIdentifier: String? = ""
    // These settings are filled by getSharedPreferencesSettings before any connection is set up.
    private var mKNVMode: Boolean = false
    private var mBLEMode : Boolean = false
    private var mBaudRate: String? = null

    // Built in init; it answers duplicate checks with isRecordExisted and stores and updates sync
    // requests.
    private val meterRepository: MeterRepository
    // Runs on its own HandlerThread, so the sync-request update after a successful post stays off
    // the main thread.
    private val dbHandler : Handler
    // Read in the notify callback to choose between a live blood-pressure measurement and reading
    // the stored records.
    internal var isBPMeterMeasuring: Boolean = false
    // Shown while validating and posting, and set non-cancelable in init so it cannot be dismissed
    // mid-request.
    private val progressDoalog : ProgressDialog
    // The staged readings for the current batch; null until the first saveToLocalDB, which
    // replaces it with a new list each time. The adapter holds this same list, so deletions,
    // saving and posting all see one set.
    private var recordList : MutableList<RecordDTO>? = null
    private val leConnectedListener: AndroidBluetoothConnection.LeConnectedListener = object : AndroidBluetoothConnection.LeConnectedListener {
        override fun onConnectionStateChange_Disconnect(gatt: BluetoothGatt, status: Int, newState: Int) {
            mConnection!!.LeDisconnect()
        }

        override fun onDescriptorWrite_Complete(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            mConnection!!.LeConnected(gatt.device)
        }

        // Detection and reading run on a new thread so the callback returns at once. Any failure,
        // including an unsupported meter, ends in a disconnect.
        override fun onCharacteristicChanged_Notify(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            Thread {
                try {
                    // The detected meter goes into the companion field, which syncData and
                    // disconnectMeterInternal read later.
                    taiDocMeter = MeterManager.detectConnectedMeter(mConnection)
                    if (taiDocMeter == null) {
                        throw NotSupportMeterException()
                    }
                    if (isBPMeterMeasuring) {
                        startMeasurement()
                    } else {
                        syncData()
                    }
                } catch (e: Exception) {
                    TwinLogger.e(e) { "BLE meter read failed" }
                    disconnectMeter()
                }
            }.start()
        }

        override fun onConnectionTimeout() {
            TwinLogger.i { "BLE meter connection timeout" }
            disconnectMeter()
        }
    }
    /** The meter's connection callbacks that read its model and serial number before the records. */
    private val meterLeConnectedListener by lazy { MeterSyncLeConnectedListener(this) }
    // The same formatter writes every record date and parses them back in syncData, so the cutoff
    // comparison depends on this one pattern.
    private val formatterDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
    // Shown only when server validation fails; meterValidationDialog lists the readings and is
    // later reused by showResultDialog.
    private val abnormalEntryDialog : BottomSheetDialog
    private val meterValidationDialog : BottomSheetDialog
    // These view references are bound each time showReadings inflates its layout; they are null
    // before that, and showResultDialog dereferences them with !!.
    private var tvConfirm : TextView? = null
    private var tvSensor : TextView? = null
    private var tvNoReadings : TextView? = null
    private var tvMessage : TextView? = null
    private var rvReadings : RecyclerView? = null
    private var llMessage : LinearLayout? = null
    private var ivTick : ImageView? = null
    private var llText : LinearLayout? = null
    // Created in showReadings; onReadingDeleted uses it, so a deletion can only come after the
    // dialog has been built.
    private lateinit var readingsAdapter : MeterReadingsAdapter
    // Type of the first staged record. It drives the dialog labels, the abnormal-entry image and
    // which analytics event is sent.
    private var mSensorType = ""
    // Zero means the batch has not been saved yet; saveSyncedValues sets it to the repository's
    // id, and posting is skipped while it stays zero.
    private var mSyncRequestId : Long = 0


    // Created once by setupAndroidBluetoothConnection; connect, disconnect and the listeners use
    // it with !!, so it must exist before them.
    internal var mConnection: AndroidBluetoothConnection? = null
    private var mPL2303Connection: PL2303Connection? = null
    // Selects the branch in sync and connectMeterInternal: "PL2303_TRANSFER_TYPE" uses the serial
    // connection, anything else the Bluetooth one.
    internal var mBtTransferType: String? = null
    // Created with Handler() in init, so it is bound to the looper of the thread that constructs
    // MeterSync; both connection factories receive it for state messages.
    private val mBTConnectionHandler: Handler
    private val mCommandTitles = arrayOf("Get Project Code", "Get Meter Serial Number", "Get Meter Storage Count", "Get Latest Measurement RecordDTO", "Get Meter System Clock", "Set Meter System Clock", "Clear records", "Get Battery Status", "Turn(Power) Off Meter", "BP Measurement", "ABPM Config", "Send BA Command to Meter", "Show all records")

    init {
        // The repository gets the application context and the shared date formatter.
        meterRepository = MeterRepository(context.applicationContext as Application, formatterDate)
        mBTConnectionHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                try {
                    // 1: connection state change, 6: state reported by the library that needs a BLE reconnect
                    if (msg.what == 1) {
                        TwinLogger.i { "mBTConnectionHandler $msg" }
                        if (msg.arg1 == 6) {
                            // Reconnects over BLE to the paired device whose address the
                            // connection reports as connected.
                            mConnection!!.LeConnect(context,BluetoothUtil.getPairedDevice(mConnection!!.getConnectedDeviceAddress()))
                        }
                    }
                } catch (e: NotSupportMeterException) {
                    TwinLogger.e(e) { "Error handler" }
                }
            }
        }
        // The thread is started here so its looper exists before dbHandler is created on it.
        val handlerThread = HandlerThread("dbHandler")
        handlerThread.start()
        dbHandler = Handler(handlerThread.looper)
        progressDoalog = ProgressDialog(context)
        abnormalEntryDialog = BottomSheetDialog(context)
        meterValidationDialog = BottomSheetDialog(context)
        progressDoalog.setMessage(context.resources.getString(R.string.saving_data))
        progressDoalog.setCancelable(false)
    }

    // Builds the map from shared preferences. For example, a count of 2 reads keys
    // BLE_PAIRED_METER_ADDR_0 and BLE_PAIRED_METER_ADDR_1, and a missing address is stored as "".
    // A count of 0 still passes an empty map.
    private fun updatePairedList() {
        val map = HashMap<String, String>()
        val pairedSize = SharePreferencesUtils.getValueFromSharedPreferences(context, "BLE_PAIRED_METER_COUNT", 0)!! as Int
        if (pairedSize > 0) {
            for (i in 0 until pairedSize) {
                val key = "BLE_PAIRED_METER_ADDR_$i"
                map[key] = SharePreferencesUtils.getValueFromSharedPreferences(context, key, "")!!.toString()
            }
        }
        mConnection!!.updatePairedList(map, pairedSize)
    }

    // Runs the connection on a new thread that prepares a Looper first, because
    // connectMeterInternal creates a Handler() for its timeout. Looper.loop then keeps the thread
    // alive to run that delayed check.
    private fun connectMeter() {
        val t = Thread {
            run {
                Looper.prepare()
                connectMeterInternal()
                Looper.loop()
            }
        }
        t.start()
    }

    // The listed exceptions are logged and swallowed, so callers never see a connection failure; a
    // NotConnectSerialPortException is dropped without logging.
    internal fun connectMeterInternal() {
        try {
            if ("TypeOne" == mBtTransferType) {

            } else if ("PL2303_TRANSFER_TYPE" == mBtTransferType) {
                // Polls the serial connection until it reports state 3 and throws a timeout once
                // more than 10000 ms pass. For example, a link that connects after 2 s leaves the
                // loop at that point.
                mPL2303Connection!!.connect()
                val start = System.currentTimeMillis()
                // 3: connected
                while (mPL2303Connection!!.getState() != 3) {
                    if (System.currentTimeMillis() - start > 10000) {
                        throw CommunicationTimeoutException()
                    }
                }
                // Any error from detection is reported as NotSupportMeterException, the same as no
                // meter being found.
                try {
                    taiDocMeter = MeterManager.detectConnectedMeter(mPL2303Connection)
                } catch (e: Exception) {
                    throw NotSupportMeterException()
                }

                if (taiDocMeter == null) {
                    throw NotSupportMeterException()
                }
            } else {
                if (mBLEMode) {
                    // The paired list and meterLeConnectedListener are set before listening, so
                    // the first connection callbacks already reach that listener.
                    updatePairedList()
                    mConnection!!.setLeConnectedListener(meterLeConnectedListener)
                    // 0: no connection yet
                    if (mConnection!!.getState() == 0) {
                        mConnection!!.LeListen()
                        TwinLogger.i { "AndroidBluetoothConnection - BLE listen" }
                    }
                    // Relies on the looper prepared in connectMeter; on a thread without one,
                    // Handler() would throw.
                    Handler().postDelayed({ // Report a timeout if still listening after an hour
                        if (mConnection!!.getState() == 1) {
                            meterLeConnectedListener.onConnectionTimeout()
                        }
                    }, 60 * 60 * 1000)
                }
                else {
                    // Classic Bluetooth listens only when the connection is still in state 0.
                    if (mConnection!!.getState() == 0) {
                        mConnection!!.listen()
                        TwinLogger.i { "AndroidBluetoothConnection - listen" }
                    }

                }
            }
        } catch (e: CommunicationTimeoutException) {
            TwinLogger.e(e) { "Connect meter timeout" }
        } catch (e: NotSupportMeterException) {
            TwinLogger.e(e) { "Not support meter" }
        }catch (e: NotConnectSerialPortException) {
        } catch (e: ExceedRetryTimesException) {
            if ("PL2303_TRANSFER_TYPE" == mBtTransferType) {
                TwinLogger.e(e) { "Pl2303 connect meter: Exceed retry times" }
            } else {
                TwinLogger.e(e) { "Connect meter: Exceed retry times" }
            }
        } finally {
            if ("TypeOne" != mBtTransferType && "PL2303_TRANSFER_TYPE" != mBtTransferType) {
            }
        }
    }

    // Transfer type is always "TypeTwo" and BLE mode always on, so sync takes the Bluetooth
    // branch. Only the baud rate comes from preferences, under key "19200" with the same default.
    private fun getSharedPreferencesSettings() {
        val sp = context.getSharedPreferences("com.brabenex.meter.taidoc", Context.MODE_PRIVATE)
        mBtTransferType = "TypeTwo"
        mBaudRate = sp.getString("19200", "19200")
        mBLEMode = true
        mKNVMode = false

    }

    // Creates the connection only once, and later syncs reuse it. A creation error is swallowed
    // and leaves mConnection null.
    private fun setupAndroidBluetoothConnection() {
        if (mConnection == null) {
            TwinLogger.d { "AndroidBluetoothConnection setup" }
            try {

                mConnection = ConnectionManager.createAndroidBluetoothConnection(mBTConnectionHandler)
                mConnection!!.canScanV3KNV(mKNVMode)
            } catch (e: Exception) {
            }

        }
    }

    // Same once-only setup for the serial connection, applying the baud rate read from
    // preferences.
    private fun setupPL2303Connection() {
        if (mPL2303Connection == null) {
            TwinLogger.d { "PL2303Connection setup" }
            try {
                mPL2303Connection = ConnectionManager.createPL2303Connection(context, mBTConnectionHandler)
                mPL2303Connection!!.setBaudRate(mBaudRate)
            } catch (e: Exception) {
            }

        }
    }

    // Settings must be loaded first because they choose which connection is set up and connected.
    fun sync() {
        getSharedPreferencesSettings()
        if ("PL2303_TRANSFER_TYPE" == mBtTransferType) {
            setupPL2303Connection()
            connectMeter()
        } else {
            setupAndroidBluetoothConnection()
            TwinLogger.i { "Setup and connect" }
            connectMeter()
        }
    }

    // Starts a live blood-pressure measurement on the open connection; the listener receives
    // either the values or an error code.
    fun startMeasurement() {

        mConnection!!.startMeasurement(object : MeasurementListener {

            override fun onFinish(sys: Int, dia: Int, pulse: Int) {
                // The model name is "TD-" plus the project code; for example, a project code of
                // "1234" gives "TD-1234".
                val projectCode = "TD-" + mProjectCode
                // Stamped with the current time, since the callback delivers only the three
                // values.
                val record = getRecord(sys,dia,pulse)
                if (!meterRepository.isRecordExisted(record)) {
                    saveToLocalDB(projectCode,mSerialNumber,listOf(record))
                }
                else{
                    TwinLogger.i { "Measurement values already exists $record" }
                }
                // The meter is disconnected whether or not the reading was new.
                disconnectMeter()
                if(context is CallbackContext) {
                    (context as CallbackContext).afterCompleted(context.getString(R.string.meter_sync_completed), false)
                }
            }

            override fun onError(errNo: Int) {
                // Maps the library's error code to a message; for example, 11 gives the
                // low-battery text and any unlisted code the unknown-error text.
                val result: String = when (errNo) {
                    1 -> context.getString(R.string.over_error)
                    4 -> context.getString(R.string.measure_error)
                    14 -> context.getString(R.string.data_not_correct_error)
                    10 -> context.getString(R.string.rom_not_resp_error)
                    11 -> context.getString(R.string.low_battery_error)
                    else -> context.getString(R.string.unknow_error)
                }
                // The disconnect and the report happen only when the context is a CallbackContext.
                if(context is CallbackContext) {
                    disconnectMeter()
                    (context as CallbackContext).afterCompleted(result, false)
                }
            }
        })
    }

    // Recomputed on every read as now minus SYNC_PERIOD hours; read at 09:00, it gives 09:00 two
    // days earlier.
    private val syncEndTime: Date
        get() {
            val cal = Calendar.getInstance()
            cal.add(Calendar.HOUR_OF_DAY, -SYNC_PERIOD)
            return cal.time
        }


    // Requires taiDocMeter to be detected first; it reads the storage count for the current user.
    fun syncData() {
        val projectCode = "TD-" + mProjectCode
        val syncEndTime = this.syncEndTime
        val storageCount = taiDocMeter!!.getStorageNumberAndNewestIndex(PCLinkLibraryEnum.User.CurrentUser).storageNumber
        val recordList: MutableList<RecordDTO?> = ArrayList()

        if (storageCount > 0) {
            // The loop breaks at the first record older than the cutoff, so later indices are
            // never read. For example, with 10 stored records and index 3 too old, indices 4 to 9
            // are skipped and the log reports 7 not iterated.
            for (i in 0 until storageCount) {
                val record = getRecord(taiDocMeter!!.getStorageDataRecord(i, PCLinkLibraryEnum.User.CurrentUser))
                // getRecord returns null for record kinds it does not convert; those are skipped.
                if (record != null) {

                    try {
                        val date = formatterDate.parse(record.date)
                        if (date.before(syncEndTime)) {
                            TwinLogger.i { "Entry is older than $SYNC_PERIOD hours old. Record entered date is : ${record.date}. records not iterated: ${storageCount - i}" }
                            break
                        } else {
                            if (meterRepository.isRecordExisted(record)) {
                                TwinLogger.i { "Record already exists: $record" }
                            } else {
                                recordList.add(record)
                            }
                        }
                    } catch (e: ParseException) {
                        TwinLogger.e(e) { "Exception while parsing date: ${record.date}" }
                    }
                }

            }

        }
        // The cast holds because only non-null records are added. An empty list is still passed
        // on, which opens the dialog with its no-readings text.
        saveToLocalDB(projectCode,mSerialNumber,recordList as MutableList<RecordDTO>)
        disconnectMeter()
        if(context is CallbackContext) {
            (context as CallbackContext).afterCompleted(context.getString(R.string.meter_sync_completed), false)
        }
    }

    // Does not write to the database. It stages the records in a fresh recordList and records the
    // model name, then on the main looper either opens the readings dialog or starts validation.
    // The database write happens later in saveSyncedValues, when the user confirms.
    private fun saveToLocalDB(projectCode: String, mSerialNumber: String?, recordList: List<RecordDTO>) {
            this.mSensorModelName = projectCode
            this.recordList = ArrayList()
            if(context is CallbackContext) {
                (context as CallbackContext).afterCompleted(context.getString(R.string.meter_sync_completed), false)

            }
            if(recordList.isEmpty()){
            // A main-looper Handler is used because callers run on background threads and the
            // dialog must be built on the main thread.
            val mainHandler = object: Handler(Looper.getMainLooper()) {
                    override fun handleMessage(message: Message) {
                        showReadings()
                    }
                }
                val message = mainHandler.obtainMessage()
                message.sendToTarget()
                TwinLogger.i { "saveToLocalDB: No Records found while sync from $projectCode with $mSerialNumber" }

           }
            else{
                // The whole batch is labelled with its first record's type, and the serial number
                // or MAC becomes the sensor identifier.
                mSensorType = recordList[0].type!!
                mSensorIdentifier = mSerialNumber
                if (recordList.isNotEmpty()) {
                    this.recordList!!.addAll(recordList)
                    val mainHandler = object: Handler(Looper.getMainLooper()) {
                        override fun handleMessage(message: Message) {
                            // The context is cast to Activity, and nothing is shown if that
                            // activity is finishing.
                            if( !(context as Activity).isFinishing){
                                if(!this@MeterSync.recordList.isNullOrEmpty()){
                                    // With a network, only the first record is sent for
                                    // validation; offline, the readings dialog opens directly.
                                    if (NetworkConnectionUtil.isNetworkAvailable(context)) {
                                        validationCall(this@MeterSync.recordList!![0])
                                    } else {
                                        showReadings()
                                    }
                                }
                            }
                        }
                    }
                    val message = mainHandler.obtainMessage()
                    message.sendToTarget()

            }else{
                    Toast.makeText(context, context.resources.getString(R.string.allow_permission), Toast.LENGTH_LONG).show()
                }

                }

    }

    @Suppress("LocalVariableName")
    fun syncQNData(qnBleDevice: QNBleDevice, scaleDataList: List<QNScaleData>) {
            for(x in scaleDataList){
                TwinLogger.d { "QNScaleData: $x" }
                for (item in x.allItem){
                    TwinLogger.d { "QNScaleItemData: $item" }
                }
            }
            val syncEndTime = this.syncEndTime
            val recordList: MutableList<RecordDTO?> = ArrayList()
            for(x in 0 until scaleDataList.size){
                val data = scaleDataList[x]
                // A measurement without a time counts as taken now, so it always passes the
                // cutoff.
                val measureDate = data.measureTime?:Date()
                // Unlike syncData, old entries are skipped one by one rather than ending the loop.
                if (measureDate.before(syncEndTime)) {
                    TwinLogger.i { "Entry is older than $SYNC_PERIOD hours old. Record entered date is : $measureDate" }
                } else {
                    // Indicator types 1..14 of the scale data
                    val measuredWeight = data.getItemValue(1).toDouble()
                    // The raw weight is converted to the scale's configured unit before it is
                    // stored.
                    val weight = getWeight(measuredWeight)
                    val date = formatterDate.format(measureDate)
                    val bodyFatRatio = data.getItemValue(2)
                    val subcutaneousFatRatio = data.getItemValue(3)
                    val visceral_fat = data.getItemValue(4)
                    val thBMR = data.getItemValue(5)
                    val bodyMuscle = data.getItemValue(6)
                    val skeletalMuscleRatio = data.getItemValue(7)
                    val bodyWater = data.getItemValue(8)
                    val boneRatio = data.getItemValue(9)
                    val proteinRatio = data.getItemValue(10)
                    val soft_lean_mass = data.getItemValue(11)
                    val subCutaneousfatMass = data.getItemValue(12)
                    val cellMassRatio = data.getItemValue(13)
                    val bodyAge = data.getItemValue(14)
                    val unit = getWeightUnit()
                    // The arguments are positional, so their order must match RecordDTO's
                    // constructor.
                    val record = RecordDTO("WEIGHT", weight, date, null, null, null, false, bodyFatRatio, true, subcutaneousFatRatio, visceral_fat, thBMR, bodyMuscle, skeletalMuscleRatio, bodyWater, boneRatio, proteinRatio, soft_lean_mass, subCutaneousfatMass, cellMassRatio, bodyAge, unit)
                    if (!meterRepository.isRecordExisted(record)) {
                            recordList.add(record)
                    }
                    else{
                        TwinLogger.i { "Scale Measurement values already exists $record" }
                    }
                }
            }
            val modeId = qnBleDevice.modeId
            // For scale syncs, the mode id serves as the model name and the MAC as the sensor
            // identifier.
            saveToLocalDB(modeId, qnBleDevice.mac, recordList as MutableList<RecordDTO>)
            if(context is CallbackContext) {
                (context as CallbackContext).afterCompleted(context.getString(R.string.meter_sync_completed), false)
            }
    }

    // Unit 0 is kilograms, anything else is reported as pounds
    private fun getWeightUnit():String = QNBleApi.getInstance(context).config.unit.let{
            if(it == 0) "kg" else "lb"
    }
    // Unit 1 is pounds: the scale value is converted and its unit suffix stripped
    private fun getWeight(weight: Double): Double  = QNBleApi.getInstance(context).config.unit.let{
                // The converted string has "lb" removed before parsing; if the conversion returned
                // "154.3lb", the result would be 154.3. For any unit other than 1, the weight is
                // returned unchanged.
                return@let if(it == 1){
                    QNBleApi.getInstance(context).convertWeightWithTargetUnit(weight, it).replace("lb","").toDouble()
                }
                else{
                    weight
            }
        }

        // Dismisses both the readings sheet and the abnormal-entry sheet, whichever is showing.
        fun closeDialogs() {
            this.meterValidationDialog?.dismiss()
            this.abnormalEntryDialog?.dismiss()
        }

    // Builds the request through Utils, sends it on the io scheduler and handles the reply on the
    // main thread. The sync id is passed along so the success handler updates the right stored
    // request.
    private fun sendDataToPlatform(mSensorModelName: String, mSensorIdentifier: String, mSyncRequestId: Long, recordList: List<RecordDTO>) {
        ITwinApiService.create().postSensorValues(Utils.getSensorvalues(mSensorModelName, mSensorIdentifier,recordList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({this.handlSensorResults(it,mSyncRequestId)},{this.handleSensorError(it)})

    }


    // On failure the saved sync request is not marked synced, and the offline message replaces the
    // readings in the result view.
    private fun handleSensorError(throwable: Throwable) {
        this.progressDoalog.hide()
        val message = context.resources.getString(R.string.offline_syn)
        this.showResultDialog(message)
    }

    // On success, home is flagged for refresh and the stored request gets the server message and
    // synced = true on dbHandler. The host is then told through afterSyncComplete.
    private fun handlSensorResults(response: MedicalWaringResponse, mSyncRequestId: Long) {
        this.progressDoalog.hide()
        SessionStorage.refreshHome = true
        try {

            val storedMessage = response.message
            val displayMessage = response.message
            this.dbHandler.post {
                val syncRequest = meterRepository.findSyncRequestById(mSyncRequestId)!!
                syncRequest.message = storedMessage
                syncRequest.synced = true
                meterRepository.updateSyncRequest(syncRequest)
            }

            TwinLogger.i { "Sensor values posted to platform." }
            this.showResultDialog(displayMessage)
            progressDoalog.dismiss()
            (context as CallbackContext).afterSyncComplete()
            meterValidationDialog.dismiss()
        } catch (e: Exception) {
            TwinLogger.e(e) { "Sensor values posting error" }
        }

    }

    // Reuses the views bound by showReadings, so that method must have run first. It hides the
    // tick, the text block and the list, and shows only the message with a Done label.
    private fun showResultDialog(message: String?) {
        this.ivTick!!.visibility = View.GONE
        this.llText!!.visibility = View.GONE
        this.tvConfirm!!.text = this.context.resources.getString(R.string.done)
        this.rvReadings!!.visibility = View.GONE
        this.tvMessage!!.visibility = View.VISIBLE
        this.tvMessage!!.text = message
    }

    // Uses a fixed notification id of 1, so each new notification replaces the previous one.
    private fun sendNotification(message: String?) {
        val mBuilder = NotificationCompat.Builder(context, "6785453").setSmallIcon(R.drawable.ic_notifications_black_24dp)
                .setContentTitle(context.getString(R.string.notification_meter_sync_complete))
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        val notificationManager = NotificationManagerCompat.from(this.context)
        notificationManager.notify(1, mBuilder.build())
    }


    // Same pattern as connectMeter: the disconnect runs on a new thread with its own looper, so
    // this can be called from any thread, including library callbacks.
    fun disconnectMeter() {
        val t = Thread {
            run {
                Looper.prepare()
                disconnectMeterInternal()
                Looper.loop()
            }
        }
        t.start()
    }

    // Turns off the detected meter if there is one, then closes the link. In BLE mode the listener
    // is cleared before disconnecting, so no further connection callbacks reach it. Errors are
    // logged only.
    internal fun disconnectMeterInternal() {
        TwinLogger.i { "disconnectMeterInternal" }
        try {
            if (taiDocMeter != null) {
                taiDocMeter!!.turnOffMeterOrBluetooth(0)
            }
            if(mBLEMode) {
                mConnection!!.setLeConnectedListener(null)
                mConnection!!.LeDisconnect()
            }
                else{
                    mConnection!!.disconnect()
                    mConnection!!.LeDisconnect()
            }
        } catch (e: Exception) {
           TwinLogger.e(e) { "disconnectMeterInternal exception" }
        }
    }

    // Builds a blood-pressure record for a live measurement, stamped with the current time.
    private fun getRecord(sysValue: Int, diaValue: Int, pulseValue: Int): RecordDTO {
        val date = formatterDate.format(Date(System.currentTimeMillis()))
        return RecordDTO().apply {
            type = "BLOOD_PRESSURE"
            systolic = sysValue.toDouble()
            diastolic = diaValue.toDouble()
            heartRate = pulseValue.toDouble()
            this.date = date
        }
    }

    // Converts one stored meter record by its class. Blood pressure keeps the arrhythmia flag, and
    // ketone readings are converted from mg/dL to mmol by the library. It returns null for SpO2,
    // for KT records that are not ketone, and for any other class.
    private fun getRecord(record: AbstractRecord) : RecordDTO?{
        if (record is BloodPressureRecord) {
                val systolicValue = record.systolicValue.toDouble()
                val diastolicValue = record.diastolicValue.toDouble()
                val pulseValue = record.pulseValue.toDouble()
                val arrhy = record.isArrhy
                val measurementDate = record.measureTime
                val measureDate = formatterDate.format(measurementDate)
                return RecordDTO().apply {
                    type = "BLOOD_PRESSURE"
                    systolic = systolicValue
                    diastolic = diastolicValue
                    heartRate = pulseValue
                    isArrhythmia = arrhy
                    date = measureDate
                }
            } else if (record is BloodGlucoseRecord) {
                val measureDate = formatterDate.format(record.measureTime)
                val reading = record.glucoseValue.toDouble()
                return RecordDTO().apply {
                    type = "GLUCOSE"
                    value = reading
                    this.date = measureDate
                }
            } else if (record is KTRecord) {
                val measureDate = formatterDate.format(record.measureTime)
                return if (record.type2 == PCLinkLibraryEnum.BloodGlucoseType.KETONE) {
                    val ketoneValue = ConvertUtil.convertKetoneMgdlToMmol(record.value)
                    RecordDTO().apply {
                        type = "KETONE"
                        value = ketoneValue
                        this.date = measureDate
                    }
                } else null
            } else if (record is WeightScaleRecord) {
                val weight = record.weight
                val measureDate = formatterDate.format(record.measureTime)
                return RecordDTO().apply {
                    type = "WEIGHT"
                    value = weight
                    this.date = measureDate
                }
            } else if (record is SpO2Record) {
            }
            return null
    }

    // Only one record, the first staged one, is validated. Blood-pressure and glucose values are
    // cut to whole numbers by toLong; for example, a systolic of 120.0 is sent as 120 and a
    // glucose of 5.6 as 5. Ketone is sent unchanged, and weight is sent with the scale's local
    // unit.
    private fun validationCall(recordDTO: RecordDTO) {
        this.progressDoalog.show()
        val actionCardRequestData = ActionCardRequest()
        when(recordDTO.type){
            "BLOOD_PRESSURE" -> {
                actionCardRequestData.diastolic = recordDTO.diastolic!!.toLong()
                actionCardRequestData.systolic = recordDTO.systolic!!.toLong()
                validateActionValue(SessionStorage.BP_ID, "validateBloodPressure", "bloodPressure", actionCardRequestData)
            }
            "GLUCOSE" -> {
                actionCardRequestData.glucose = recordDTO.value!!.toLong()
                validateActionValue(SessionStorage.GLUCOSE_ID, "validateGlucoseKetone", "glucoseKetone", actionCardRequestData)
            }
            "KETONE" -> {
                actionCardRequestData.ketone = recordDTO.value
                validateActionValue(SessionStorage.KETONE_ID, "validateGlucoseKetone", "glucoseKetone", actionCardRequestData)
            }
            "WEIGHT" -> {
                val weightUnitDTO = WeightUnitDTO().apply {
                    this.localUnit = getWeightUnit()
                    this.localValue = recordDTO.value
                }
                val weightUnitRequestData = WeightUnitRequest(weightUnitDTO = weightUnitDTO)
                validateWeightActionValue(SessionStorage.WEIGHT_ID,weightUnitRequestData)

            }
            else ->{}
        }
    }
    // Without a report id, the readings dialog opens without server validation.
    private fun validateWeightActionValue(reportId: String?, weightUnitRequestData: WeightUnitRequest) {
        if (!reportId.isNullOrEmpty()) {
            ITwinApiService.create().validateWeightValues(reportId, weightUnitRequestData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map{
                        return@map it
                    }
                    .subscribe({ this.handleValidationResults(it) } , {this.handleError(it)})
        }else{
            this.showReadings()
        }
    }

    // Same flow as the weight call, but with a validation type in the request; an empty report id
    // also opens the readings dialog directly.
    private fun validateActionValue(reportId: String?, validateType: String, action: String, actionCardRequestData: ActionCardRequest) {
        if (!reportId.isNullOrEmpty()) {
            ITwinApiService.create().validateSensorValues(reportId, validateType, actionCardRequestData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map{
                            return@map it
                    }
                    .subscribe({ this.handleValidationResults(it) } , {this.handleError(it) })
        }else{
            this.showReadings()
        }

    }

    // A validation error only hides the progress and shows a toast; the readings dialog is not
    // opened.
    private fun handleError(throwable: Throwable) {
        this.progressDoalog.hide()
        Toast.makeText(this.context, this.context.resources.getString(R.string.error_occurred_validation), Toast.LENGTH_SHORT).show()
    }

    // A passing result opens the readings dialog. A failing one shows the abnormal-entry sheet,
    // whose message and image are chosen by mSensorType; its Done button only closes that sheet.
    private fun handleValidationResults(actionCardValidationResponse: ActionCardValidationResponse) {
        this.progressDoalog.hide()
        if(actionCardValidationResponse.passed){
            this.showReadings()
        }
        else{
            val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view : View = inflater.inflate(R.layout.bottomsheet_invalid_dialog, null)
            this.abnormalEntryDialog.setContentView(view)
            val tvMessage = abnormalEntryDialog.findViewById<TextView>(com.brabenex.v2.R.id.tvMessage)
            val tvDone = abnormalEntryDialog.findViewById<TextView>(com.brabenex.v2.R.id.tvDone)
            val ivSensor = abnormalEntryDialog.findViewById<ImageView>(com.brabenex.v2.R.id.ivSensor)
            if (mSensorType == "BLOOD_PRESSURE") {
                tvMessage!!.text = context.resources.getString(R.string.invalid_bp)
                ivSensor!!.setImageResource(R.drawable.ic_bp_validation)
            } else if ((mSensorType == "KETONE") || (mSensorType == "GLUCOSE")) {
                tvMessage!!.text = context.resources.getString(R.string.invalid_glucose)
                ivSensor!!.setImageResource(R.drawable.ic_keto_validation)
            } else if (mSensorType == "WEIGHT") {
                tvMessage!!.text = context.resources.getString(R.string.invalid_weight)
                ivSensor!!.setImageResource(R.drawable.ic_weight_new)
            }
            tvDone!!.setOnClickListener {
                this.abnormalEntryDialog.dismiss()
            }
            this.abnormalEntryDialog.show()
        }
    }

    // Inflates a fresh layout on every call and rebinds the view fields. The dialog is made
    // non-cancelable, so it closes only through its own buttons or onReadingDeleted.
    private fun showReadings() {
            val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view : View = inflater.inflate(R.layout.bottomsheet_validation_dialog, null)
            this.meterValidationDialog.setContentView(view)
            this.meterValidationDialog.setCancelable(false)
            this.tvConfirm = meterValidationDialog.findViewById<TextView>(com.brabenex.v2.R.id.tvDone)
            this.tvSensor = meterValidationDialog.findViewById<TextView>(com.brabenex.v2.R.id.tvReadingType)
            this.tvNoReadings = meterValidationDialog.findViewById<TextView>(R.id.tvNoReadings)
            this.tvMessage = meterValidationDialog.findViewById<TextView>(com.brabenex.v2.R.id.tvMessage)
            this.rvReadings = meterValidationDialog.findViewById<RecyclerView>(R.id.rvReadings)
            this.llMessage = meterValidationDialog.findViewById<LinearLayout>(R.id.llMessage)
            this.ivTick = meterValidationDialog.findViewById<ImageView>(R.id.ivTick)
            this.llText = meterValidationDialog.findViewById<LinearLayout>(R.id.lltext)

             if(this.recordList!!.isEmpty()){
                this.rvReadings!!.visibility = View.GONE
                this.tvNoReadings!!.visibility = View.VISIBLE
            }
            else{
                this.tvNoReadings!!.visibility = View.GONE
                this.rvReadings!!.visibility = View.VISIBLE
            }
            // The analytics label for the sensor type; KETONE and GLUCOSE both map to "bhb", and
            // an unknown type leaves it empty.
            var sensorValue : String = ""
            when(mSensorType){
                "BLOOD_PRESSURE" ->{ this.tvSensor!!.text  = context.resources.getString(R.string.bp_reading)
                    sensorValue = "bp"}
                "WEIGHT" ->{ this.tvSensor!!.text  = context.resources.getString(R.string.weight_reading)
                    sensorValue = "weight"}
                "KETONE", "GLUCOSE" ->{
                    if(Utils.isRegionIndia()) {
                        this.tvSensor!!.text  = context.resources.getString(R.string.keto_reading)
                    }
                    else{
                        this.tvSensor!!.text  = context.resources.getString(R.string.keto_reading_us)
                    }
                    sensorValue = "bhb"
                }
            }
            val eventProperties = HashMap<String, String>()
            eventProperties["sensor_type"] = sensorValue
            eventTracker.trackEvent("sensor_sync", eventProperties)
            // The adapter receives the same recordList object, so rows deleted through
            // onReadingDeleted are also left out of saving and posting.
            this.readingsAdapter = MeterReadingsAdapter(context, this.recordList!!, this)
            val linearLayoutManager = LinearLayoutManager(this.context)
            this.rvReadings!!.layoutManager = linearLayoutManager
            this.rvReadings!!.adapter = readingsAdapter
            // Saving runs first and blocks until mSyncRequestId is set, which the check below
            // depends on. Posting happens only when the list is visible and the id is non-zero.
            // didCompleteDeviceSync is called on every click, with or without readings.
            tvConfirm!!.setOnClickListener {
                this.trackSubmitReading(mSensorType)
                if(this.recordList!!.size > 0) {
                    saveSyncedValues()
                    if (rvReadings!!.visibility == View.VISIBLE ) {
                        if(mSyncRequestId != 0L){
                            this.progressDoalog.show()
                            sendDataToPlatform(mSensorModelName, mSensorIdentifier!!, mSyncRequestId, this.recordList!!)
                            meterValidationDialog.dismiss()
                        }
                    }
                }
                else{
                    meterValidationDialog.dismiss()
                }
                syncCompletionListener.didCompleteDeviceSync()
            }
            this.meterValidationDialog.show()
        }

    // Sends one analytics event per known reading type with the current date; other types send
    // nothing.
    private fun trackSubmitReading(type : String) {
        when(type) {
            "BLOOD_PRESSURE" -> metrics.trackApptentiveEvent(ApptentiveEventTypes.BP_DONE_CLICKED, mapOf("dateShown" to DateUtils.currentDate))
            "WEIGHT" -> metrics.trackApptentiveEvent(ApptentiveEventTypes.WEIGHT_DONE_CLICKED, mapOf("dateShown" to DateUtils.currentDate))
            "KETONE" -> metrics.trackApptentiveEvent(ApptentiveEventTypes.KETONE_DONE_CLICKED, mapOf("dateShown" to DateUtils.currentDate))
            "GLUCOSE" -> metrics.trackApptentiveEvent(ApptentiveEventTypes.GLUCOSE_DONE_CLICKED, mapOf("dateShown" to DateUtils.currentDate))
        }
    }

    // Runs the repository write on a new thread and joins it, so the calling thread waits until
    // mSyncRequestId holds the new id. If interrupted, the interrupt flag is restored and the id
    // keeps its previous value.
    private fun saveSyncedValues() {
        val thread = Thread(Runnable {
            this.mSyncRequestId = this.meterRepository.saveNewSync(this.mSensorModelName, this.mSensorIdentifier!!, Date(), this.recordList!!)

        })
        thread.start()
        try{
            thread.join()
        } catch (e : InterruptedException){
            TwinLogger.e(e) { "Waiting for thread failed" }
            Thread.currentThread().interrupt()
        }
    }
    // Called by the adapter; the record is removed from the shared list, the adapter is refreshed,
    // and the dialog closes once the last reading is gone.
    override fun onReadingDeleted(recordDTO: RecordDTO) {
        this.recordList!!.remove(recordDTO)
        this.readingsAdapter.updateRecords(this.recordList!!)
        if(this.recordList!!.isEmpty()) {
            this.meterValidationDialog.dismiss()
        }
    }
        // taiDocMeter lives in the companion, so every MeterSync instance shares one detected
        // meter. SYNC_PERIOD is the cutoff in hours used by syncEndTime.
        companion object {
            private const val DEBUG = true
            private const val SYNC_PERIOD = 48
            var taiDocMeter : AbstractMeter? = null
        }

    }
