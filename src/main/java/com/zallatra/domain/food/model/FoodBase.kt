package com.zallatra.domain.food.model

/**
 * Common type of the food models
 */
interface FoodBase
