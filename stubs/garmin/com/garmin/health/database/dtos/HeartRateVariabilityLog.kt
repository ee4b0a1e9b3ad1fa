/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a logged heart rate variability entry (timestamp in milliseconds).
 */
package com.garmin.health.database.dtos

class HeartRateVariabilityLog(val macAddress: String, val unixTimestampMs: Long) {
    interface HeartRateVariabilityDao {
        fun getHrvLogs(macAddress: String, start: Long, end: Long): List<HeartRateVariabilityLog>
        fun deleteForAddressInRange(macAddress: String, start: Long, end: Long)
    }
}
