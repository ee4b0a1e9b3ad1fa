/*
 * A fixed log message supplier recording a click on the privacy link.
 */
package com.brabenex.view.fragment.login.signup

internal object PrivacyLinkLog : () -> String {

    override fun invoke(): String {
        return "privacy link clicked"
    }
}
