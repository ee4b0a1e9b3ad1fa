/*
 * Returns a fixed message announcing that medical files are being fetched.
 */
package com.brabenex.viewmodel

internal object GetMemberFilesGettingLog : () -> String {
    override fun invoke(): String {
        return "Getting medical files"
    }
}
