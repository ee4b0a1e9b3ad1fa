/*
 * Holds one postal code paired with its city name.
 */
package com.zallatra.domain.dx.models.pincode

data class Pincode(val pincode: String, val city: String)
