/*
 * Supplies a fixed message for a selected upload file that does not exist.
 */
package com.brabenex.viewmodel

class FileSelectedMissingLog : Function0<String> {
    override fun invoke(): String {
        return "User has selected a file to upload which does not exist"
    }
}
