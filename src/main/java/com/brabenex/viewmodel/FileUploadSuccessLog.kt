/*
 * Returns a fixed message for a successful upload, covering removal of the placeholder record and
 * a fresh fetch of member files.
 */
package com.brabenex.viewmodel

internal object FileUploadSuccessLog : () -> String {
    override fun invoke(): String {
        return "Removing the fake medical record that was showing uploading and making fresh member files api CALL"
    }
}
