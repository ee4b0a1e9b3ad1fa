/*
 * Supplies the fixed log text reporting that swap meal plans hold values.
 */
package com.brabenex.viewmodel

internal object SwapPlansHaveValuesLog: () -> String {
    override fun invoke(): String {
        return "Get swap meals have values"
    }
}
