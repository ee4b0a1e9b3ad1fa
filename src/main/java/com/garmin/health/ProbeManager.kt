/*
 * Records a probe result per MAC address so that a device is never probed twice at once and
 * completed results are reused. probeDevices, holding the results lock, marks unknown devices as
 * in progress and collects cached finds. It then launches the new probes and reports the cached
 * finds outside the lock. Each probe answers through a ProbeResponseHandler bound to its address,
 * which records completion, persists it via saveResult and forwards found devices to the callback
 * from the latest probeDevices call. Connection failures drop the entry so the device is probed
 * again. Saved results are reloaded from shared preferences at construction.
 */
package com.garmin.health

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import ch.qos.logback.classic.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps track of asynchronous device probing. The main idea is not to run
 * overlapping probes for the same device.
 *
 * To do this, the user of this service should pass the collection of devices to
 * process and the response callback, using the probeDevices method.
 *
 * Completed probe results are persisted in shared preferences.
 */
class ProbeManager(
    private val sharedPrefsFactory: (String) -> SharedPreferences?
) {

    companion object {
        private val logger: Logger = LoggerFactory2.getLogger("DISC#DiscoveryProbeManager")
        private const val probePrefsName = "prefs_probe"
        private var instance: ProbeManager? = null

        /**
         * The context only matters on the first call; later calls return the cached instance. A
         * first call without a context yields a manager that never persists.
         */
        fun get(context: Context? = null): ProbeManager {
            instance?.let {
                return it
            }
            instance = ProbeManager(context?.applicationContext)
            return instance!!
        }
    }

    /**
     * Creates a ProbeManager backed by the shared preferences of the given context.
     * Without a context nothing is persisted.
     */
    constructor(context: Context?) : this({ context?.getSharedPreferences(it, Context.MODE_PRIVATE) })

    /**
     * Per address: absent means never probed or failed, incomplete means probing, complete with
     * null device means not a match, complete with info means found. This map is also the lock for
     * callback and prefs writes.
     */
    private val results = HashMap<String, ProbeResult>()
    private var callback: ProbeCallback? = null
    // Using delegate makes lazy evaluation thread safe
    private val lazyPrefs: SharedPreferences? by lazy {
        sharedPrefsFactory(probePrefsName)
    }

    private val prefs: SharedPreferences? get() = lazyPrefs

    init {
        // An empty stored value reloads as a completed non-match. A non-empty value is parsed as
        // DiscoveredDevice JSON, and if parsing fails the address stays absent, so it is probed
        // again.
        prefs?.all?.forEach {
            val macAddress = it.key
            val serializedInfo = it.value as String?
            if (!TextUtils.isEmpty(serializedInfo)) {
                logger.debug("Loading successful Garmin probe from cache for $macAddress")
                try {
                    val info: BluetoothDeviceInfo? =
                        Gson().fromJson(serializedInfo!!, BluetoothProbeTypeToken().type)
                    results[macAddress] = ProbeResult(true, info)
                } catch (ignored: Exception) {
                }
            } else {
                logger.debug("Loading completed non Garmin probe from cache for $macAddress")
                results[macAddress] = ProbeResult(true, null)
            }
        }
    }

    /**
     * Later probe results are still recorded and saved, just not forwarded to anyone.
     */
    fun clearCallback() {
        synchronized(results) {
            callback = null
        }
    }

    fun clearCache() {
        synchronized(results) {
            callback = null
            results.clear()
            // Handlers of probes still in flight will write their results back after this clear.
            prefs?.edit()?.clear()?.apply()
        }
    }

    fun probeDevices(
        devices: Collection<BluetoothDevice>,
        probeFunc: ProbeLauncher,
        probeCallback: ProbeCallback?
    ) {
        val discoveredDevices = ArrayList<DiscoveredDevice>()
        val probeDevices = ArrayList<BluetoothDevice>()

        synchronized(results) {
            for (device in devices) {
                val result = results[device.address]
                if (result == null) {
                    probeDevices.add(device)
                    // Marking the entry in progress before the lock is released keeps a concurrent
                    // call from launching a second probe for the same address.
                    results[device.address] = ProbeResult(false, null)
                    logger.debug("No previous probe. Starting new for ${device.address}")
                } else if (result.isComplete) {
                    if (result.device != null) {
                        discoveredDevices.add(DiscoveredDevice(result.device, device))
                        logger.debug("Previous probe already complete for ${device.address}")
                    } else {
                        logger.debug("Ignoring non-Garmin device ${device.address}")
                    }
                } else {
                    logger.debug("Probe in progress for ${device.address}")
                }
            }
            // Replaced even with null, so replies to probes started by earlier calls go to this
            // newest callback.
            callback = probeCallback
        }

        // The lock is not held while probes launch or callbacks run.
        probeDevices.forEach { probeFunc.probe(it, ProbeResponseHandler(it.address)) }
        // Cached finds go to this call's probeCallback directly, not through the shared field.
        discoveredDevices.forEach { probeCallback?.onDeviceFound(it) }
    }

    fun probeBondedDevices(
        excludedMacAddresses: Collection<String>,
        probeFunc: ProbeLauncher,
        probeCallback: ProbeCallback?
    ) {
        val btAdapter = BluetoothAdapter.getDefaultAdapter()
        if (btAdapter == null || !btAdapter.isEnabled) {
            logger.debug("BT not available, skipping probe")
            return
        }
        val devices = btAdapter.bondedDevices
        val probeDevices = ArrayList<BluetoothDevice>()
        for (dev in devices) {
            // Only LE-only bonded devices qualify, so dual-mode devices are not probed here.
            if (dev.type == BluetoothDevice.DEVICE_TYPE_LE
                && !excludedMacAddresses.contains(dev.address)
            ) {
                probeDevices.add(dev)
            }
        }
        probeDevices(probeDevices, probeFunc, probeCallback)
    }

    private fun saveResult(macAddress: String, deviceInfo: BluetoothDeviceInfo?) {
        // Only non-Garmin results (null) and DiscoveredDevices are persisted.
        if (deviceInfo == null || (deviceInfo is DiscoveredDevice)) {
            val prefs = prefs
            if (prefs != null) {
                synchronized(results) {
                    val ed = prefs.edit()
                    // The empty string marks a completed non-match, which is how init reads it
                    // back. Other BluetoothDeviceInfo types are not saved, so after a restart
                    // those devices are probed again.
                    val serialized = if (deviceInfo == null) {
                        ""
                    } else {
                        Gson().toJson(deviceInfo)
                    }
                    logger.debug("Saving $macAddress:$serialized")
                    ed.putString(macAddress, serialized)
                    ed.apply()
                }
            }
        }
    }

    private inline fun <reified T> fromJson2(gson: Gson, json: String) : T {
        return gson.fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * isComplete false with a null device is the in-progress marker set by probeDevices.
     */
    private data class ProbeResult(val isComplete: Boolean, val device: BluetoothDeviceInfo?)

    private inner class ProbeResponseHandler(val address: String) : ProbeListener {

        override fun onNonGarminDevice2(macAddress: String) {
            // A reply for another address is treated as a failure of this handler's own probe, so
            // its entry is removed and the device is retried later.
            if (address != macAddress) {
                reportMismatch(macAddress)
                return
            }

            logger.debug("onNonGarminDevice($macAddress)")
            synchronized(results) {
                results[address] = ProbeResult(true, null)
                saveResult(address, null)
            }
            // Ignore non Garmin device
        }

        override fun onGarminDevice2(deviceInfo: BluetoothDeviceInfo?) {
            val macAddr = deviceInfo?.macAddress
            // A null deviceInfo, or one without a MAC, passes this check. It is then stored and
            // saved like a non-match, and no callback fires.
            if (macAddr != null && address != macAddr) {
                reportMismatch(macAddr)
                return
            }

            logger.debug("onGarminDevice(${deviceInfo?.friendlyName}, ${deviceInfo?.unitId}, $address")
            // The callback is read under the lock but invoked outside it.
            val callback = synchronized(results) {
                results[address] = ProbeResult(true, deviceInfo)
                saveResult(address, deviceInfo)
                this@ProbeManager.callback
            }
            if (deviceInfo != null) {
                callback?.onDeviceFound(deviceInfo)
            }
        }

        override fun onConnectionFailed(macAddress: String, errorMsg: String?) {
            if (address != macAddress) {
                reportMismatch(macAddress)
                return
            }

            logger.warn("onDeviceConnectionFailed($macAddress, $errorMsg)")
            synchronized(results) {
                // Remove result so discovered device will be probed later
                results.remove(address)
            }
        }

        private fun reportMismatch(macAddress: String) {
            logger.error("Mac address mismatch between $address and $macAddress")
            // Uses this handler's address, so the in-progress entry removed is its own, whatever
            // address arrived.
            onConnectionFailed(address, "Mac address mismatch")
        }
    }

    /**
     * Captures the DiscoveredDevice type so Gson can deserialize saved entries in init.
     */
    private class BluetoothProbeTypeToken : TypeToken<DiscoveredDevice>()
}
