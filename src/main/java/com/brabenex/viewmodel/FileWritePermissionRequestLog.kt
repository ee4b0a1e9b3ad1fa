/*
 * Supplies a fixed message saying file write permission is being requested.
 */
package com.brabenex.viewmodel

class FileWritePermissionRequestLog : Function0<String> {
    override fun invoke(): String {
        return "User has not given file write permission and hence asking for permission"
    }
}
