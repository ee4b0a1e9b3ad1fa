/*
 * A measurement as a type string and an amount, both optional and mutable.
 */
package com.zallatra.domain.mealcollection.model

data class Measurement(
    var type: String? = null,
    var amount: Double? = null
)
