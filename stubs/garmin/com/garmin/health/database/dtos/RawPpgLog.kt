/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): logged raw PPG samples (timestamp in milliseconds), a row of ppg_log.
 */
package com.garmin.health.database.dtos

class RawPpgLog(val macAddress: String, val unixTimestampMs: Long, val intervalValue: Int, val ppgArrayJson: String) {
    interface RawPpgDao {
        fun getPpgLogs(macAddress: String, start: Long, end: Long): List<RawPpgLog>
        fun deleteForAddressInRange(macAddress: String, start: Long, end: Long)
    }
}
