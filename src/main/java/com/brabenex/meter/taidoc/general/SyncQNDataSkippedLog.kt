/*
 * Formats the QN skip message for a record already in offline tables, appending the full string
 * form of the DTO.
 */
package com.brabenex.meter.taidoc.general

import com.brabenex.meter.data.RecordDTO

@Suppress("FunctionName")
internal fun SyncQNDataSkippedLog(recordDTO: RecordDTO) =
  "Skipped it. Record has already been in offline tables. recordDTO=$recordDTO"
