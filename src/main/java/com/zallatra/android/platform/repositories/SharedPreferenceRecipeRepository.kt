/*
 * Keeps two lists of recipe filters as JSON strings, plus two sync timestamps, in its own shared
 * preferences file. Each value is read and written through a delegated property over the inherited
 * sharedPreferences. The getters rebuild the lists with Gson, and the setters replace the whole
 * stored list. clear wipes every key in the file at once.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallatra.android.platform.internal.long_
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.food.model.RecipeFilter
import com.zallatra.domain.food.repository.RecipePreferences
import javax.inject.Inject

class SharedPreferenceRecipeRepository @Inject constructor(
    context: Context
) : SharePreferencesRepository(context, PREFS_NAME), RecipePreferences {

    /**
     * Holds the serialized list; the getter treats both a missing value and an empty string as
     * nothing stored.
     */
    private var cuisineFiltersJson: String? by sharedPreferences.string(CUISINE_FILTERS)
    private var preferredCuisineFiltersJson: String? by sharedPreferences.string(PREFERRED_CUISINE_FILTERS)
    private var filtersSyncTime: Long? by sharedPreferences.long_(CUISINE_FILTERS_SYNC_TIME)
    private var recipeSyncTime: Long? by sharedPreferences.long_(RECIPE_SYNC_TIME)

    /**
     * Returns null only when nothing usable is stored; a stored empty list is the text "[]", so it
     * comes back as an empty list, not null.
     */
    override fun getCuisineFilters(): List<RecipeFilter>? =
        if (cuisineFiltersJson.isNullOrEmpty()) null
        else Gson().fromJson<List<RecipeFilter>>(cuisineFiltersJson, object : TypeToken<List<RecipeFilter>>() {}.type)

    override fun setCuisineFilters(filters: List<RecipeFilter>) {
        // Overwrites the previous list entirely; no merging with what was stored before.
        cuisineFiltersJson = Gson().toJson(filters, object : TypeToken<List<RecipeFilter>>() {}.type)
    }

    override fun getPreferredCuisineFilters(): List<RecipeFilter>? =
        if (preferredCuisineFiltersJson.isNullOrEmpty()) null
        else Gson().fromJson<List<RecipeFilter>>(preferredCuisineFiltersJson, object : TypeToken<List<RecipeFilter>>() {}.type)

    override fun setPreferredCuisineFilters(filters: List<RecipeFilter>) {
        preferredCuisineFiltersJson = Gson().toJson(filters, object : TypeToken<List<RecipeFilter>>() {}.type)
    }

    /**
     * The timestamp is passed through as stored, with no conversion or default.
     */
    override fun getCuisineFiltersSyncTime(): Long? = filtersSyncTime

    override fun setCuisineFiltersSyncTime(time: Long?) {
        filtersSyncTime = time
    }

    override fun getRecipesSyncTime(): Long? = recipeSyncTime

    override fun setRecipesSyncTime(time: Long?) {
        recipeSyncTime = time
    }

    override suspend fun clear() {
        // Removes all four keys, including both sync times; apply writes to disk in the
        // background, not before returning.
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val CUISINE_FILTERS = "recipe_cuisine_filters"
        private const val PREFERRED_CUISINE_FILTERS = "recipe_preferred_cuisine_filters"
        private const val CUISINE_FILTERS_SYNC_TIME = "recipe_cuisine_filters_sync_time"
        private const val RECIPE_SYNC_TIME = "recipe_sync_time"
        private const val PREFS_NAME = "recipe_info"
    }
}
