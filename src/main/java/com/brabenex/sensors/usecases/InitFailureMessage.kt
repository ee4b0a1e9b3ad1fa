/*
 * Takes any Throwable, including Errors, and formats it into a failure text.
 */
package com.brabenex.sensors.usecases

class InitFailureMessage(private val t: Throwable) : () -> String {
    override fun invoke(): String = "Failure in initialization $t"
}
