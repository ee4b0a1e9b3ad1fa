/*
 * Supplies a fixed log line reporting a failure while saving coach details.
 */
package com.brabenex.network.repos

internal object LoginSaveErrorLog : () -> String {

    override fun invoke(): String = "error saving coach details"
}
