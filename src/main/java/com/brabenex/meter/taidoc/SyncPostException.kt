/*
 * Singleton function object returning a fixed message about an exception posting meter sync.
 */
package com.brabenex.meter.taidoc

private object SyncPostException : () -> String {
    override fun invoke() = "Exception posting meter sync"}
