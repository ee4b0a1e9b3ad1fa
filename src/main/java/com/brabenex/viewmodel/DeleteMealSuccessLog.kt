/*
 * Supplies the fixed log text reporting that a meal deletion succeeded.
 */
package com.brabenex.viewmodel

internal object DeleteMealSuccessLog: () -> String {
    override fun invoke(): String {
        return "Deleting meal successful"
    }
}
