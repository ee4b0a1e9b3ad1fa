@file:JvmName("RecipeSearchViewModelKt")

package com.brabenex.search.viewmodel

import com.zallatra.domain.food.model.RecipeFilter

/**
 * One shared instance, visible only within this module.
 */
internal val DEFAULT_CUISINE_FILTER_ALL =
    RecipeFilter("All Cuisines", "ALL_CUISINE", null, null)
