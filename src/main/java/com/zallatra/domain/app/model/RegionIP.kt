/*
 * Holds a country name, a country code and an IP address together.
 */
package com.zallatra.domain.app.model

data class RegionIP(
        val country: String,
        val countryCode: String,
        val ipAddress: String
)
