/*
 * Singleton function object returning a fixed message about an exception while syncing meter data.
 */
package com.brabenex.meter.taidoc

private object AfterCompletedThreeSyncException : () -> String {
    override fun invoke() = "Exception syncing meter data"}
