package com.zallatra.rest.android.model

/**
 * Evaluates to 7200, which is two hours if the unit is seconds.
 */
private const val DEFAULT_FOOD_CACHE_TIME = 2 * 60 * 60L

private const val DEFAULT_RECIPES_CACHE_TIME = 2 * 24 * 60 * 60L

private const val DEFAULT_RECIPE_CUISINE_FILTER_CACHE_TIME = 24 * 60 * 60L
