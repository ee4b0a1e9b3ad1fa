package com.zallatra.domain.address.model

/**
 * A country the address can be in: id is its code ("US", "IN"), display its name.
 */
data class CountryData(
    val id: String,
    val display: String,
)
