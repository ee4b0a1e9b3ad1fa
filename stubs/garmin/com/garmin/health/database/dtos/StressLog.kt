/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a logged stress score (timestamp in seconds), a row of stress_log.
 */
package com.garmin.health.database.dtos

class StressLog(val macAddress: String, val unixTimestamp: Long, val stressScore: Int) {
    interface StressDao {
        fun getStressLogs(macAddress: String, start: Long, end: Long): List<StressLog>
        fun deleteForAddressInRange(macAddress: String, start: Long, end: Long)
    }
}
