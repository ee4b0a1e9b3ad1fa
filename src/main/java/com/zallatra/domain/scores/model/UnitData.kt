/*
 * Wraps a two-level map of unit information from string keys to string values.
 */
package com.zallatra.domain.scores.model

data class UnitData(
    val unitsInfo: Map<String, Map<String, String>>
)
