/*
 * Holds two API key strings, apiKey and usApiKey, as one configuration value.
 */
package com.zallatra.rest.android.model

data class LogConfig(
    val apiKey: String,
    val usApiKey: String,
)
