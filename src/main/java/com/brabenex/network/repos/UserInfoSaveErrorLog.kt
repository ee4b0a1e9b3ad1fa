/*
 * Supplies a fixed log line with the same text as the login save error, reporting a failure while
 * saving coach details.
 */
package com.brabenex.network.repos

internal object UserInfoSaveErrorLog : () -> String {

    override fun invoke(): String = "error saving coach details"
}
