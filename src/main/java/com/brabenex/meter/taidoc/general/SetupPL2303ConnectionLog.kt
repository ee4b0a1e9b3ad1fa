/*
 * Returns the fixed log text naming the PL2303 connection setup step.
 */
package com.brabenex.meter.taidoc.general

@Suppress("FunctionName")
internal fun SetupPL2303ConnectionLog() = "setupPL2303Connection()"
