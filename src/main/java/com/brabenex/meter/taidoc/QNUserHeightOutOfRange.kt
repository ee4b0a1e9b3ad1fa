/*
 * Function object building an out-of-range height message, reading the boxed height when invoked.
 */
package com.brabenex.meter.taidoc

import kotlin.jvm.internal.Ref

private class QNUserHeightOutOfRange(private val height: Ref.DoubleRef) : () -> String {
    override fun invoke() = "QN: height out of range, using default; height=${height.element}"}
