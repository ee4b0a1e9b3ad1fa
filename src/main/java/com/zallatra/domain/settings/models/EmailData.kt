package com.zallatra.domain.settings.models

/**
 * A simple data class wrapping data required to open an Email intent.
 */
data class EmailData(val address: String, val subject: String?)
