/*
 * Supplies a fixed message marking that an upload has started.
 */
package com.brabenex.viewmodel

class UploadStartedLog : Function0<String> {
    override fun invoke(): String {
        return "Upload started"
    }
}
