package com.zallatra.domain.food

/**
 * Defines debounce time.
 */
internal const val DEBOUNCE_TIME = 500L
