/*
 * Singleton function object returning a fixed message text reporting that meterSync is null.
 */
package com.brabenex.meter.taidoc

private object AfterCompletedTwoMeterSyncNull : () -> String {
    override fun invoke() = "meterSync is null"}
