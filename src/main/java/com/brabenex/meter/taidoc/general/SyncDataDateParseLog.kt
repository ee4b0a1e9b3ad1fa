/*
 * Formats the message for a record date that cannot be parsed, quoting the raw date value.
 */
package com.brabenex.meter.taidoc.general

import com.brabenex.meter.data.RecordDTO

@Suppress("FunctionName")
internal fun SyncDataDateParseLog(dto: RecordDTO) = "Cannot parse record date. date=${dto.date}"
