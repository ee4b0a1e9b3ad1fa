/*
 * Builds a failed-upload log message lazily, only when it is invoked.
 */
package com.brabenex.viewmodel

private class UploadFailureMessage(private val exception: Exception) :
    () -> String {
    override fun invoke() = "file upload was failed $exception"
}
