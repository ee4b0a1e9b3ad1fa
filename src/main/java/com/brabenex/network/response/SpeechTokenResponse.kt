/*
 * Holds a speech token and its expiration time, both read from JSON as strings.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpeechTokenResponse(
    @Expose
    @SerializedName("tokenValue")
    var tokenValue: String,

    @Expose
    @SerializedName("expirationTime")
    var expirationTime: String,
)
