/*
 * Fixed debug message about enabling biometric authentication.
 */
package com.brabenex.view.fragment.more

internal object EnableBioAuthLog : () -> String {
    override fun invoke(): String = "enable bio auth"
}
