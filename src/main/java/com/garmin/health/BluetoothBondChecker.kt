package com.garmin.health

import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.text.TextUtils
import com.garmin.device.pairing.devices.BleDevice
import com.garmin.function.Consumer
import org.json.JSONArray
import org.json.JSONException
import java.util.Locale

object BluetoothBondChecker {
    /*
    * Reports through the callback whether a system bond should be created for the device.
    * A known device record decides by itself; otherwise bonding is only considered on API >= 24.*/
    fun checkBondingState(bleDevice: BleDevice, callback: Consumer<Boolean>) {
        // Upper-cased so the HUAWEI and VIVO checks ignore case. A null manufacturer stays null
        // and passes both checks.
        val manufacturer = Build.MANUFACTURER?.uppercase(Locale.getDefault())
        val deviceRecord =
            BluetoothServices.deviceRecordRepository.findByAddress(bleDevice.macAddress)
        // A stored record decides on its own, and bonding-disabled records always report false.
        if (deviceRecord != null) {
            callback.accept(!deviceRecord.isBondingDisabled)
        } else {
            // Bonding is considered if GDI authentication is enabled or the system already holds a
            // bond for this address.
            val mayNeedToBond = bleDevice.isGdiAuthenticationEnabled() || isDeviceBonded(
                bleDevice.macAddress
            )
            if (mayNeedToBond && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                // HUAWEI and VIVO phones are never asked to bond
                && manufacturer != "HUAWEI" && manufacturer != "VIVO"
            ) {
                // The answer then arrives later, from BondCheckCallback, instead of during this
                // call.
                BluetoothServices.requestCallbacks.submit(BondCheckCallback(callback))
            } else {
                callback.accept(false)
            }
        }
    }

    fun isDeviceBonded(macAddress: String): Boolean {
        if (!TextUtils.isEmpty(macAddress)) {
            val bondedDevices = BluetoothAdapter.getDefaultAdapter().bondedDevices
            if (bondedDevices != null && bondedDevices.size > 0) {
                for (device in bondedDevices) {
                    if (device != null && device.address.equals(macAddress, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /*
    * The result is a JSON array of model name prefixes; a phone whose model starts with
    * one of them must not bond. An empty result allows bonding. */
    private class BondCheckCallback(private val callback: Consumer<Boolean>) :
        RequestCallbacks.RequestCallback<String> {
        override fun onSuccess(result: String?) {
            try {
                // A null or empty result allows bonding. The null check below only serves the
                // smart cast.
                if (TextUtils.isEmpty(result)) {
                    callback.accept(true)
                } else if (result != null) {
                    val deviceArray = JSONArray(result)
                    val deviceMatch = Build.MODEL ?: ""
                    val arrayLength = deviceArray.length()
                    var i = 0
                    while (i < arrayLength) {
                        val name = deviceArray.getString(i)
                        // Prefix match is case-sensitive, and the first matching entry denies
                        // bonding.
                        if (name != null && deviceMatch.startsWith(name)) {
                            callback.accept(false)
                            return
                        }
                        i++
                    }
                    callback.accept(true)
                }
            } catch (e: JSONException) {
                // Malformed JSON denies bonding, as does a failed request.
                callback.accept(false)
            }
        }

        override fun onFailure(e: Throwable) {
            callback.accept(false)
        }
    }
}
