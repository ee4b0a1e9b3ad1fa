/*
 * Formats the message for ignoring old data; a null measure time is printed as the text null.
 */
package com.brabenex.meter.taidoc.general

import java.util.Date

@Suppress("FunctionName")
internal fun SyncQNDataIgnoreLog(measureTime: Date?) =
  "Ignore syncing old data. date=$measureTime"
