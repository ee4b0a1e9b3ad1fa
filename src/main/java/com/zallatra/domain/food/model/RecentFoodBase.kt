package com.zallatra.domain.food.model

/**
 * Common type of the recent food models
 */
interface RecentFoodBase
