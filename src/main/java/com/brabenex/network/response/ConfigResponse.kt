/*
 * Holds remote configuration flags that Gson fills from dotted JSON keys, each with a default
 * value.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-arg constructor, so Gson keeps
 * these defaults for keys missing from the JSON.
 */
data class ConfigResponse(
    @SerializedName("region.name")
    @Expose
    var region: String = "INDIA",
    @SerializedName("smartlook.enabled")
    @Expose
    var isSmartlookEnabled: Boolean = false,
    @SerializedName("twilio.voice.enabled")
    @Expose
    var isTwilioEnabled: Boolean = false,
    @SerializedName("mobile.security.enabled")
    @Expose
    var isMobileSecurityEnabled: Boolean = false,
    @SerializedName("mobile.security.idleTime.mins")
    @Expose
    var idleTimeMin: String = "5",
    @SerializedName("mobile.isdebug.enabled")
    @Expose
    var isLogDebugEnabled: Boolean = true,
    @SerializedName("mobile.performance.logging.enabled")
    @Expose
    var isPerfLoggingEnabled: Boolean = true
)
