/*
 * Pairs a city with a postal code; only city is reassignable.
 */
package com.zallatra.domain.dx.models.prospect

data class Address (var city: String, val postalCode: String)
