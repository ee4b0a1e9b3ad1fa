/*
 * Fixed debug message recording a successful user password reset.
 */
package com.brabenex.view.fragment.more

internal object ResetPasswordSuccessLog : () -> String {
    override fun invoke(): String = "Reset user password successful"
}
