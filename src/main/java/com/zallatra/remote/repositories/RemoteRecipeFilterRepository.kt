package com.zallatra.remote.repositories

/**
 * In seconds: 86400 is 24 hours, so multiplying by SECONDS_TO_MS gives 86,400,000 ms.
 */
private const val DEFAULT_RECIPE_CUISINE_FILTERS_SYNC_TIME = 86400L

private const val SECONDS_TO_MS = 1000L
