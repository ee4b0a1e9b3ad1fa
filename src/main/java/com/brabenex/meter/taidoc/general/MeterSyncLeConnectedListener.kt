/*
 * Drives a TaiDoc meter session from Bluetooth LE connection callbacks. Once the descriptor write
 * completes, the device is handed to the shared connection, and each notify callback starts a
 * worker thread that wakes BP or 3140 meters, detects the meter model, corrects its clock, then
 * either starts a measurement or syncs stored data. Failures go to one of two recovery paths: a
 * retry on the same connection after 8 seconds, or a full disconnect and reconnect on a new looper
 * thread. State is shared through the MeterSync instance, notably mConnection, isBPMeterMeasuring
 * and the static taiDocMeter.
 */
package com.brabenex.meter.taidoc.general

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.os.Looper
import com.taidoc.pclinklibrary.connection.AndroidBluetoothConnection
import com.taidoc.pclinklibrary.constant.PCLinkLibraryEnum
import com.taidoc.pclinklibrary.exceptions.CommunicationTimeoutException
import com.taidoc.pclinklibrary.exceptions.ExceedRetryTimesException
import com.taidoc.pclinklibrary.meter.service.MeterCmdService
import com.taidoc.pclinklibrary.meter.util.MeterManager
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.meter.taidoc.CallbackContext
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class MeterSyncLeConnectedListener(private val meterSync: MeterSync) :
    AndroidBluetoothConnection.LeConnectedListener {

    /**
     * The reconnect starts in the background and the timeout failure is reported at once; nothing
     * happens unless the context is a CallbackContext.
     */
    override fun onConnectionTimeout() {
        if (meterSync.context is CallbackContext) {
            reconnectMeter()
            (meterSync.context as CallbackContext).afterCompleted(meterSync.context.getString(R.string.meter_sync_failed_timeout), false)
        }
    }

    private fun reconnectMeter() {
        Thread {
            // Looper.prepare gives this thread a message queue so Handlers created during the
            // reconnect can work, and Looper.loop then keeps the thread alive to process their
            // messages.
            Looper.prepare()

            TwinLogger.i { "Reconnect meter." }

            meterSync.disconnectMeterInternal()
            meterSync.connectMeterInternal()

            Looper.loop()
        }.start()
    }

    override fun onConnectionStateChange_Disconnect(
            gatt: BluetoothGatt,
            status: Int,
            newState: Int
    ) {
        // The measuring flag is cleared for every disconnect, even when the context is not a
        // CallbackContext and nothing is reported.
        meterSync.isBPMeterMeasuring = false
        if (meterSync.context is CallbackContext) {
            meterSync.disconnectMeter()
            (meterSync.context as CallbackContext).afterCompleted(meterSync.context.getString(R.string.meter_sync_disconnected), false)
        }
    }

    override fun onDescriptorWrite_Complete(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int
    ) {
        // Requires mConnection to be set; a null connection throws here.
        meterSync.mConnection!!.LeConnected(gatt.device)
    }

    override fun onCharacteristicChanged_Notify(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
    ) {
        // Talk to the meter on a separate thread
        Thread { checkAndConnectToMeter() }.start()
    }

    /**
     * With no connection there is nothing to retry on, so a full reconnect is done; otherwise the
     * same check is repeated once after 8000 ms.
     */
    private fun retryCommuncatingToDevice() {
        if (meterSync.mConnection == null) {
            reconnectMeter()
        } else {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Cancelling inside run ends the Timer's thread after this single execution.
                    timer.cancel()
                    checkAndConnectToMeter()
                }
            }, 8000)
        }
    }

    override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
    ) {
    }

    /**
     * Runs blocking send-and-receive calls, so callers invoke it off the callback thread.
     */
    fun checkAndConnectToMeter() {
        // TD3140
        if (meterSync.mConnection!!.connectedDeviceName.contains("3140")
                || meterSync.mConnection!!.connectedDeviceName.contains("BP")) {
            // The loop makes at most three wake-up attempts: retryCheckNum becomes 1, 2, 3 and the
            // loop exits after 3 fails the <= 2 check. Attempts where the meter is not measuring
            // fall through to the next try, and after the third the normal path runs.
            var retryCheckNum = 0
            do {
                retryCheckNum++
                try {
                    meterSync.mConnection!!.rxTimeoutInMillis = 5000
                    meterSync.mConnection!!.retryTimes = 10

                    if (MeterManager.isMeasuring(meterSync.mConnection!!.sendAndReceive(MeterCmdService.createTx22Cmd(PCLinkLibraryEnum.CmdType.WakeUpMeter)))) {
                        // A meter still measuring cannot be read yet, so the flag is set and the
                        // whole check is repeated later.
                        meterSync.isBPMeterMeasuring = true
                        retryCommuncatingToDevice()
                        return
                    }
                } catch (e: ExceedRetryTimesException) {
                    // When the library gives up after its retries the link is kept and retried
                    // after a delay; any other error forces a full reconnect.
                    retryCommuncatingToDevice()
                    return
                } catch (e: Exception) {
                    reconnectMeter()
                    return
                }
            } while (retryCheckNum <= 2)
        }
        proceedToCommunicateWithSensor()
    }

    private fun proceedToCommunicateWithSensor() {
        try {
            // The detected meter goes into static state that setMeterTime and the model check
            // below read, so it must be assigned first.
            MeterSync.taiDocMeter = MeterManager.detectConnectedMeter(meterSync.mConnection)

            meterSync.mProjectCode = MeterSync.taiDocMeter!!.deviceModel.projectCode
            meterSync.mSerialNumber = MeterSync.taiDocMeter!!.serialNumberRecord.serialNumber

            setMeterTime()

            // A TD3140 that was not already measuring is told to start; other meters, or a TD3140
            // found measuring earlier, have their records synced and the flag reset.
            if (MeterSync.taiDocMeter.toString().contains("TD3140") && !meterSync.isBPMeterMeasuring) {
                meterSync.startMeasurement()
            } else {
                meterSync.syncData()
                meterSync.isBPMeterMeasuring = false
            }
        } catch (e: CommunicationTimeoutException) {
            TwinLogger.e(e) { "Meter connection timeout." }

            // The listener is removed before the LE disconnect, then the timeout failure is
            // reported.
            meterSync.mConnection!!.setLeConnectedListener(null)
            meterSync.mConnection!!.LeDisconnect()

            (meterSync.context as? CallbackContext)?.afterCompleted(meterSync.context.getString(R.string.meter_sync_failed_timeout), false)
        } catch (e: Exception) {
            if ("PL2303_TRANSFER_TYPE" == meterSync.mBtTransferType)
                // PL2303 Serial Port
                TwinLogger.e(e) { "MESSAGE_STATE_NOT_CONNECT_SERIAL_PORT" }
            else
                // The scanned device can't match with any Tai Doc devices.
                TwinLogger.e(e) { "MESSAGE_STATE_NOT_SUPPORT_METER" }
            TwinLogger.e(e) { "Meter connection failed." }

            // Whichever message is logged, the failure leads to a full reconnect.
            reconnectMeter()
        }
    }

    private fun setMeterTime() {
        val systemClockTime = MeterSync.taiDocMeter!!.systemClock.systemClockTime
        val currentTime = Date()
        val diff = abs(currentTime.time - systemClockTime.time)
        // TimeUnit.convert truncates, so a 10 minute 59 second gap gives 10 and leaves the clock
        // unchanged, while 11 minutes or more triggers the update.
        val calculatedDate = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
        // Adjust the meter clock if it differs by more than 10 minutes
        if (calculatedDate > 10) {
            try {
                MeterSync.taiDocMeter!!.setSystemClock(Date())
            } catch (e: Exception) {
                // A meter that rejects the clock update is only logged; syncing goes on.
                TwinLogger.w(e) { "Meter not supported to set time." }
            }
        }
    }
}
