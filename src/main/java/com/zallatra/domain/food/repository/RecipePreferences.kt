/*
 * Stores filter lists and sync times; getters are nullable, and the time setters accept null.
 */
package com.zallatra.domain.food.repository

import com.zallatra.domain.food.model.RecipeFilter

interface RecipePreferences {
    fun getPreferredCuisineFilters(): List<RecipeFilter>?
    fun setPreferredCuisineFilters(filters: List<RecipeFilter>)
    fun getCuisineFilters(): List<RecipeFilter>?
    fun setCuisineFilters(filters: List<RecipeFilter>)
    fun getCuisineFiltersSyncTime(): Long?
    fun setCuisineFiltersSyncTime(time: Long?)
    fun getRecipesSyncTime(): Long?
    fun setRecipesSyncTime(time: Long?)

    /**
     * Only clear is suspend; every other accessor is a plain call.
     */
    suspend fun clear()
}
