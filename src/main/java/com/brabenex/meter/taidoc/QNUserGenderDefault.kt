/*
 * Function object building a default-gender message, reading the boxed gender only when invoked.
 */
package com.brabenex.meter.taidoc

import kotlin.jvm.internal.Ref

private class QNUserGenderDefault(private val gender: Ref.ObjectRef<String>) : () -> String {
    override fun invoke() = "QN: gender not available, using default: ${gender.element}"}
