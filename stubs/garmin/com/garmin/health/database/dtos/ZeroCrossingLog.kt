/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a logged zero crossing count (timestamp in seconds).
 */
package com.garmin.health.database.dtos

class ZeroCrossingLog(val macAddress: String, val unixTimestamp: Long) {
    interface ZeroCrossingDao {
        fun getZeroCrossingLogs(macAddress: String, start: Long, end: Long): List<ZeroCrossingLog>
        fun deleteForAddressInRange(macAddress: String, start: Long, end: Long)
    }
}
