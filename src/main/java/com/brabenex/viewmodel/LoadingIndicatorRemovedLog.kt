/*
 * Returns a fixed message stating that the loading indicator for the file list was removed.
 */
package com.brabenex.viewmodel

internal object LoadingIndicatorRemovedLog : () -> String {
    override fun invoke(): String {
        return "loading indicator for file list response was removed"
    }
}
