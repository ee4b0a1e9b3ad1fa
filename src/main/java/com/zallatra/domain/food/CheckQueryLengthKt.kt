package com.zallatra.domain.food

/**
 * Defines minimum query length size.
 */
internal const val QUERY_MIN_SIZE = 3
