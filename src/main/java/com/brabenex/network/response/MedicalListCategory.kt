/*
 * Wraps a string-to-string categories map that only this class or reflection can set.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose

class MedicalListCategory {
    @Expose
    var categories: Map<String, String>? = null
        private set
}
