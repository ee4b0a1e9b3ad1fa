/*
 * Singleton function object returning a fixed message about failing to post meter sync.
 */
package com.brabenex.meter.taidoc

private object AfterCompletedThreePostSyncException : () -> String {
    override fun invoke() = "Exception posting meter data sync"}
