/*
 * Singleton function object returning a fixed message about an exception while posting sync.
 */
package com.brabenex.meter.taidoc

private object AfterCompletedTwoPostSyncException : () -> String {
    override fun invoke() = "Exception posting sync"}
