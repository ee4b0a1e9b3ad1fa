/*
 * Builds a file selection message; a null file prints its name as null.
 */
package com.brabenex.viewmodel

import java.io.File

class FileSelectedLog(private val memberFile: File?) : Function0<String> {
    override fun invoke(): String {
        return "User has selected a file to upload ${memberFile?.name}"
    }
}
