/*
 * Builds a message naming the file passed to the upload method.
 */
package com.brabenex.viewmodel

import java.io.File

class UploadFileCalledLog(private val memberFile: File) : Function0<String> {
    override fun invoke(): String {
        return "upload file method is called ${memberFile.name}"
    }
}
