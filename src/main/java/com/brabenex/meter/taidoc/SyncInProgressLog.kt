/*
 * Singleton function object returning a fixed message stating that syncing is in progress.
 */
package com.brabenex.meter.taidoc

private object SyncInProgressLog : () -> String {
    override fun invoke() = "Syncing process is happening."}
