/*
 * Builds a message naming the selected file; the 10 MB wording is fixed text, and no size is read.
 */
package com.brabenex.viewmodel

import java.io.File

class FileSelectedTooLargeLog(private val memberFile: File) : Function0<String> {
    override fun invoke(): String {
        return "User has selected a file to upload ${
        memberFile.name} which is more than 10 MB"
    }
}
