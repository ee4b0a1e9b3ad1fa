/*
 * Singleton function object returning a fixed message naming the onGetScaleData event.
 */
package com.brabenex.meter.taidoc

private object HandleQNGetScaleDataLog : () -> String {
    override fun invoke() = "QN: onGetScaleData"}
