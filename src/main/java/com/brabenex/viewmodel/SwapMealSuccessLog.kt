/*
 * Supplies the fixed log text reporting that getting swap meals succeeded.
 */
package com.brabenex.viewmodel

internal object SwapMealSuccessLog: () -> String {
    override fun invoke(): String {
        return "Get swap meal success"
    }
}
