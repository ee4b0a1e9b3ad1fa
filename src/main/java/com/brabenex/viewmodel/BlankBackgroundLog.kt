/*
 * Returns a fixed message for the case where the user has no files and a blank background is
 * shown.
 */
package com.brabenex.viewmodel

internal object BlankBackgroundLog : () -> String {
    override fun invoke(): String {
        return "User does not have any files hence enabling blank background"
    }
}
