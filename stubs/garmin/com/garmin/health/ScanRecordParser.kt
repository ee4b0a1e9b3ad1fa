/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): reads a Garmin device's numbers from its advertisement. The layout is this stand-in's own: the manufacturer data under Garmin's Bluetooth company id (0x0087) holds the product number (2 bytes), then the unit id (4 bytes), then the service data options (1 byte), all little-endian.
 */
package com.garmin.health

import android.bluetooth.le.ScanRecord

object ScanRecordParser {
    const val GARMIN_COMPANY_ID = 0x0087

    internal fun garminData(scanRecord: ScanRecord): ByteArray? = scanRecord.getManufacturerSpecificData(GARMIN_COMPANY_ID)

    internal fun littleEndian(data: ByteArray, offset: Int, length: Int): Long? {
        if (data.size < offset + length) return null
        var value = 0L
        for (i in length - 1 downTo 0) value = (value shl 8) or (data[offset + i].toLong() and 0xFF)
        return value
    }

    @JvmStatic
    fun parseProductNumber(scanRecord: ScanRecord): Int? = garminData(scanRecord)?.let { littleEndian(it, 0, 2)?.toInt() }

    @JvmStatic
    fun parseUnitId(scanRecord: ScanRecord): Long? = garminData(scanRecord)?.let { littleEndian(it, 2, 4) }
}
