/*
 * Builds a message embedding the write permission result as true or false.
 */
package com.brabenex.viewmodel

class FileWritePermissionResultLog(private val writePermission: Boolean) : Function0<String> {
    override fun invoke(): String {
        return "User has acted on file write permission $writePermission"
    }
}
