package com.brabenex.viewmodel

/**
 * The template uses toString(): the exception class name plus its message.
 */
class FilesViewModelUploadFile_3_5(private val exception: Exception) : Function0<String> {
    override fun invoke(): String {
        return "file upload was failed $exception"
    }
}
