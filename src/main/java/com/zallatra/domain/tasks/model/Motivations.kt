/*
 * Wraps a list of motivation strings in a single value object.
 */
package com.zallatra.domain.tasks.model

data class Motivations(
    val motivations: List<String>
)
