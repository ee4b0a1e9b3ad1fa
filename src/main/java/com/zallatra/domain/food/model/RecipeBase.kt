package com.zallatra.domain.food.model

/**
 * Common type of the recipe models
 */
interface RecipeBase
