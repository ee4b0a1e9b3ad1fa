/*
 * Holds an IP address with its country; countryCode is read from the JSON key country_code.
 */
package com.zallatra.rest.android.model

import com.google.gson.annotations.SerializedName

data class IpInfo(
    val ip: String,
    val country: String,
    @SerializedName("country_code")
    val countryCode: String,
)
