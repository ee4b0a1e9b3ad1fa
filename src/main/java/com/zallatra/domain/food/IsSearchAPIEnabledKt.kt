package com.zallatra.domain.food

/**
 * Defines default flag value for search API experiment.
 */
internal const val DEFAULT_FLAG_VALUE = true
