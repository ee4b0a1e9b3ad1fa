/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): logged raw ECG samples (timestamp in milliseconds), a row of ecg_log.
 */
package com.garmin.health.database.dtos

class RawEcgLog(val macAddress: String, val unixTimestampMs: Long, val fractionalMs: Float, val intervalValue: Float, val sampleId: Int, val ecgArray: Array<Float>) {
    interface RawEcgDao {
        fun getEcgLogs(macAddress: String, start: Long, end: Long): List<RawEcgLog>
        fun deleteForAddressInRange(macAddress: String, start: Long, end: Long)
    }
}
