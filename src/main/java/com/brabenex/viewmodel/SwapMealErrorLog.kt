/*
 * Supplies the fixed log text reporting an error while getting swap meals.
 */
package com.brabenex.viewmodel

internal object SwapMealErrorLog: () -> String {
    override fun invoke(): String {
        return "Get swap meal error"
    }
}
