/*
 * Singleton function object returning a fixed message reporting a null meterSync.
 */
package com.brabenex.meter.taidoc

private object AfterCompletedThreeMeterSyncNull : () -> String {
    override fun invoke() = "meterSync is null"}
