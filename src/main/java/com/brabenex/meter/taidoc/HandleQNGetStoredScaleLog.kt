/*
 * Singleton function object returning a fixed message naming the onGetStoredScale event.
 */
package com.brabenex.meter.taidoc

private object HandleQNGetStoredScaleLog : () -> String {
    override fun invoke() = "QN: onGetStoredScale"}
