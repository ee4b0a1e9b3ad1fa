/*
 * Supplies the fixed log text recorded when Pay Now is clicked.
 */
package com.brabenex.view.fragment.home.task

internal object PayNowClickedMessage : () -> String {
    override fun invoke(): String = "Use clicked on Pay Now"
}
