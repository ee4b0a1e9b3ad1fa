/*
 * Returns a fixed message for enabling the list view when the user has files.
 */
package com.brabenex.viewmodel

internal object ListViewEnabledLog : () -> String {
    override fun invoke(): String {
        return "User has files hence enabling the list view"
    }
}
