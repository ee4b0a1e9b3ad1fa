package com.zallatra.domain.settings.models

/**
 * A simple data class wrapping phone number and its associated user visible number.
 */
data class PhoneNumber(val number: Long, val userVisible: String)
