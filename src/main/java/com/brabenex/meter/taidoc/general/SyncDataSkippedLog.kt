/*
 * Formats the sync skip message for a record already in offline tables, appending the full string
 * form of the DTO.
 */
package com.brabenex.meter.taidoc.general

import com.brabenex.meter.data.RecordDTO

@Suppress("FunctionName")
internal fun SyncDataSkippedLog(dto: RecordDTO) =
  "Skipped it. Record has already been in offline tables. recordDTO=$dto"
