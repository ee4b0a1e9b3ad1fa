/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a logged pulse oximetry value (timestamp in seconds), a row of pulse_ox_log.
 */
package com.garmin.health.database.dtos

class PulseOxLog(val macAddress: String, val unixTimestamp: Long, val pulseOx: Int) {
    interface PulseOxDao {
        fun getPulseOxLogs(macAddress: String, start: Long, end: Long): List<PulseOxLog>
        fun deleteForAddressInRange(macAddress: String, start: Long, end: Long)
    }
}
