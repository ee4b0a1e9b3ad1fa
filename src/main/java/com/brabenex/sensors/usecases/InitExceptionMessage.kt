/*
 * Holds a caught Exception and appends its string form to an initialization-error text.
 */
package com.brabenex.sensors.usecases

class InitExceptionMessage(private val ex: Exception) : () -> String {
    override fun invoke(): String = "Exception in initialization $ex"
}
