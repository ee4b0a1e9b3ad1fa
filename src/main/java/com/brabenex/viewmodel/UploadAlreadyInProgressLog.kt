/*
 * Supplies a fixed message for an upload attempted while another upload is running.
 */
package com.brabenex.viewmodel

class UploadAlreadyInProgressLog : Function0<String> {
    override fun invoke(): String {
        return "user has tried to upload another file while there is a file being uploaded"
    }
}
