/*
 * Fixed debug message logged when app configs are being requested.
 */
package com.brabenex.view.fragment.more

internal object GettingAppConfigsLog : () -> String {
    override fun invoke(): String = "Getting app configs"
}
