/*
 * Function object that builds a create-user message from boxed height, gender and date of birth.
 * It reads each Ref's element only when invoked, so the text shows the values current at that
 * moment.
 */
package com.brabenex.meter.taidoc

import java.util.Date
import kotlin.jvm.internal.Ref

private class QNUserCreateUserLog(private val height: Ref.DoubleRef,
                                  private val gender: Ref.ObjectRef<String>,
                                  private val dateOfBirth: Ref.ObjectRef<Date>) : () -> String {
    override fun invoke() = "QN: CreateUser with height=${height.element}, " +
            "gender=${gender.element}, dateOfBirth=${dateOfBirth.element}"}
