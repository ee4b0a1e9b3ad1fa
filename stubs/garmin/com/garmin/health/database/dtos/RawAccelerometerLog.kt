/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): logged raw accelerometer samples (timestamp in milliseconds), a row of accelerometer_log.
 */
package com.garmin.health.database.dtos

class RawAccelerometerLog(val macAddress: String, val unixTimestampMs: Long, val intervalValue: Int, val accelArrayJson: String) {
    interface RawAccelerometerDao {
        fun getAccelerometerLogs(macAddress: String, start: Long, end: Long): List<RawAccelerometerLog>
        fun deleteForAddressInRange(macAddress: String, start: Long, end: Long)
    }
}
