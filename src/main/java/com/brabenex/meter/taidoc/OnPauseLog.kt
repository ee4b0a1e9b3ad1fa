/*
 * Singleton function object returning the fixed message "onPause" each time it is invoked.
 */
package com.brabenex.meter.taidoc

private object OnPauseLog : () -> String {
    override fun invoke() = "onPause"}
