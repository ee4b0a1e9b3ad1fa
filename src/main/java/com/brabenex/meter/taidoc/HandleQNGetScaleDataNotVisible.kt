/*
 * Singleton function object returning a fixed message for an ignored onGetScaleData event.
 */
package com.brabenex.meter.taidoc

private object HandleQNGetScaleDataNotVisible : () -> String {
    override fun invoke() = "QN: activity not visible, ignoring onGetScaleData"}
