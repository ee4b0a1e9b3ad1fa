/*
 * Supplies the fixed log text recorded when swap meals are requested.
 */
package com.brabenex.view.fragment.home.task

internal object SwapMealsCalledMessage : () -> String {
    override fun invoke(): String = "Get Swap meals called"
}
