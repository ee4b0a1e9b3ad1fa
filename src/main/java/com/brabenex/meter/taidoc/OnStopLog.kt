/*
 * Singleton function object returning the fixed message "onStop" each time it is invoked.
 */
package com.brabenex.meter.taidoc

private object OnStopLog : () -> String {
    override fun invoke() = "onStop"}
