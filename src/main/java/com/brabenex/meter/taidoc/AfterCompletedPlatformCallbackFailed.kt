/*
 * Singleton function object that returns a fixed platform-callback-failure message when invoked.
 */
package com.brabenex.meter.taidoc

private object AfterCompletedPlatformCallbackFailed : () -> String {
    override fun invoke() = "Failed on platform callback."}
