/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a logged respiration rate (timestamp in seconds), a row of respiration_log.
 */
package com.garmin.health.database.dtos

class RespirationLog(val macAddress: String, val unixTimestamp: Long, val respirationValue: Float) {
    interface RespirationDao {
        fun getRespirationLogs(macAddress: String, start: Long, end: Long): List<RespirationLog>
        fun deleteForAddressInRange(macAddress: String, start: Long, end: Long)
    }
}
