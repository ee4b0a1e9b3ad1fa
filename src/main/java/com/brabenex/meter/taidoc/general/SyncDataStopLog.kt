/*
 * Formats the message that stops syncing of old data, quoting the date of the record.
 */
package com.brabenex.meter.taidoc.general

import com.brabenex.meter.data.RecordDTO

@Suppress("FunctionName")
internal fun SyncDataStopLog(dto: RecordDTO) = "Stop syncing old data. date= ${dto.date}"
