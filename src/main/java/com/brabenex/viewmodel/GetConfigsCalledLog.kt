/*
 * Supplies the fixed log text for a get-configs call.
 */
package com.brabenex.viewmodel

internal object GetConfigsCalledLog: () -> String {
    override fun invoke(): String {
        return "Get configs called"
    }
}
