/*
 * Formats the message that a QN scale reading is being saved, quoting the measureTime of the
 * reading.
 */
package com.brabenex.meter.taidoc.general

import com.yolanda.health.qnblesdk.out.QNScaleData

@Suppress("FunctionName")
internal fun SyncQNDataSavingLog(scaleData: QNScaleData) =
  "QN: Saving scaleData for measureTime=${scaleData.measureTime}"
