/*
 * Periodically triggers device XML reads, one repeating task per MAC address, on a single-thread
 * scheduled executor. scheduleUpdate stores each address's future in scheduledTasks. Each run asks
 * the sync manager whether that device is ready, then either retrieves its XML or skips that
 * round. cancelUpdate cancels and forgets the address's task. Constructing a scheduler registers
 * it as the companion instance, so getInstance returns the most recently constructed one, or null
 * before any exists.
 */
package com.garmin.health

import ch.qos.logback.classic.Logger
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class DeviceXmlReadScheduler(private val initialDelay: Long, private val period: Long): DeviceXmlUpdates.XmlUpdateScheduler {
    /**
     * One thread means task runs never overlap; a slow XML retrieval delays every other address's
     * next run.
     */
    private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    /**
     * Keyed by MAC address, holding at most one future per address; a new schedule for the same
     * address replaces the stored entry.
     */
    private val scheduledTasks = HashMap<String, ScheduledFuture<*>>()

    init {
        synchronized(this) {
            // Each construction overwrites the previously registered instance.
            instance = this
        }
    }

    companion object {
        private var instance: DeviceXmlReadScheduler? = null
        private val logger: Logger = LoggerFactory2.getLogger("DeviceXMLReadScheduler")

        /**
         * @return If DeviceXmlReadScheduler initialized then return instance otherwise return null.
         */
        fun getInstance(): DeviceXmlReadScheduler? {
            return instance
        }

        private fun setInstance(deviceXmlReadScheduler: DeviceXmlReadScheduler) {
            instance = deviceXmlReadScheduler
        }
    }

    fun getInitialDelay(): Long {
        return initialDelay
    }

    fun getPeriod(): Long {
        return period
    }

    fun shutdown() {
        // Interrupts a running read and drops all pending runs; entries in scheduledTasks are left
        // as they are.
        this.executor.shutdownNow()
    }

    private inner class XmlUpdateTask(val macAddress: String, val periodMinutes: Long) : Runnable {
        override fun run() {
            val xmlSync = PairingServices.getSyncManager()
            // A skipped round is not retried early; the fixed-rate schedule tries again one period
            // later.
            if (xmlSync.isReadyForXmlRead(macAddress)) {
                logger.debug("retrieveGarminDeviceXml")
                xmlSync.retrieveGarminDeviceXml(macAddress)
            } else {
                logger.debug("Device sync in progress. Skipped.")
            }
        }
    }

    override fun startUpdates(macAddress: String, periodMinutes: Long) {
        super.startUpdates(macAddress, periodMinutes)
    }

    override fun restartUpdates(macAddress: String, periodMinutes: Long) {
        super.restartUpdates(macAddress, periodMinutes)
    }

    /**
     * Cancel the XML sync task if it was scheduled.
     * @param macAddress MAC address of the paired device
     */
    override fun cancelUpdate(macAddress: String, periodMinutes: Long) {
        // cancel(false) lets an in-flight read finish instead of interrupting it; an unknown
        // address is a no-op.
        scheduledTasks[macAddress]?.cancel(false)
        scheduledTasks.remove(macAddress)
    }

    override fun stopUpdates(macAddress: String) {
       super.stopUpdates(macAddress)
    }

    /**
     * Schedule the XML sync task, first after [initialDelay] and then every [period] minutes.
     * @param macAddress MAC address of the paired device
     */
    override fun scheduleUpdate(macAddress: String, periodMinutes: Long) {
        logger.debug("Schedule device XML update $initialDelay minutes later and then for every $period minutes.")
        // initialDelay and period are in minutes. For example, with initialDelay 5 and period 60,
        // reads start at minutes 5, 65, 125 and so on until cancelled.
        scheduledTasks[macAddress] =
            executor.scheduleAtFixedRate(
                XmlUpdateTask(macAddress, periodMinutes),
                initialDelay,
                period,
                TimeUnit.MINUTES
            )
    }
}
