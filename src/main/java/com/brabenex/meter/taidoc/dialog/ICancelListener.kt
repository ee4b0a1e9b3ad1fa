/*
 * Callback the sync sheet invokes when Cancel is tapped, just before dismissing.
 */
package com.brabenex.meter.taidoc.dialog

interface ICancelListener {
    fun onCancelled()
}
