/*
 * Supplies a fixed status text through a parameterless function object returning a String.
 */
package com.brabenex.sensors.usecases

object CheckingInitializedMessage: () -> String {
    override fun invoke(): String {
        return "Checking whether sensor is initialized"
    }
}
