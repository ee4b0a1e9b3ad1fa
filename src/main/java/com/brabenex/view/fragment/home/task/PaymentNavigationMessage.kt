/*
 * Supplies the fixed log text recorded when the user moves to payment.
 */
package com.brabenex.view.fragment.home.task

internal object PaymentNavigationMessage : () -> String {
    override fun invoke(): String = "Member navigating to payment page"
}
