/*
 * Singleton function object returning a fixed platform-callback-failure message text on every
 * invoke.
 */
package com.brabenex.meter.taidoc

private object AfterCompletedThreePlatformCallbackFailed : () -> String {
    override fun invoke() = "Failed on platform callback."}
