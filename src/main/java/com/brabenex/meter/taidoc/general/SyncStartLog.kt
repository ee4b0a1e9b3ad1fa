/*
 * Returns the fixed message logged when background sync starts and is awaited.
 */
package com.brabenex.meter.taidoc.general

@Suppress("FunctionName")
internal fun SyncStartLog() = "Start and wait for background sync."
