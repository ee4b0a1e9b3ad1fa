/*
 * Holds one insight text, read from key insight, with an optional eventDate string.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Insight(
        @Expose
        @SerializedName("eventDate")
        val eventDate: String?,
        @Expose
        @SerializedName("insight")
        val insight: String
)
