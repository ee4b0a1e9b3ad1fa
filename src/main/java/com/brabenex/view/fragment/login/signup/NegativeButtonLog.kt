/*
 * A fixed log message supplier for the user pressing a prompt's negative button.
 */
package com.brabenex.view.fragment.login.signup

internal object NegativeButtonLog : () -> String {

    override fun invoke(): String {
        return "user hit negative button"
    }
}
