/*
 * Singleton function object returning a fixed message for an ignored onGetStoredScale event.
 */
package com.brabenex.meter.taidoc

private object HandleQNGetStoredScaleNotVisible : () -> String {
    override fun invoke() = "QN: activity not visible, ignoring onGetStoredScale"}
