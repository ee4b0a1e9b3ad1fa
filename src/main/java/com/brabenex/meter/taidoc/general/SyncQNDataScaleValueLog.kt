/*
 * Formats one scale item as its name and value for logging, with both taken directly from the
 * item.
 */
package com.brabenex.meter.taidoc.general

import com.yolanda.health.qnblesdk.out.QNScaleItemData

@Suppress("FunctionName")
internal fun SyncQNDataScaleValueLog(item: QNScaleItemData) =
  "QN: Scale value ${item.name} = ${item.value}"
