/*
 * Carries a pass flag and message read from JSON; Gson can leave message null despite its non-null
 * type.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActionCardValidationResponse (
        @SerializedName("passed")
        @Expose
        var passed: Boolean,
        @SerializedName("message")
        @Expose
        var message: String
)
