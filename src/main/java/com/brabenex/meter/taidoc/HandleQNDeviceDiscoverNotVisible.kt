/*
 * Singleton function object returning a fixed message for an ignored device-discover event.
 */
package com.brabenex.meter.taidoc

private object HandleQNDeviceDiscoverNotVisible : () -> String {
    override fun invoke() = "QN: activity not visible, ignoring onDeviceDiscover"}
