/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the pairing details in a Garmin device's advertisement (see ScanRecordParser for the layout). This stand-in's layout carries no passkey and no ANT id.
 */
package com.garmin.health

import android.bluetooth.le.ScanRecord

class ScanRecordData(val serviceDataOptions: Int?, val passkey: String?, val antId: Long?) {
    object ScanRecordDataParser {
        @JvmStatic
        fun parse(scanRecord: ScanRecord): ScanRecordData? {
            val data = ScanRecordParser.garminData(scanRecord) ?: return null
            return ScanRecordData(ScanRecordParser.littleEndian(data, 6, 1)?.toInt(), null, null)
        }
    }
}
