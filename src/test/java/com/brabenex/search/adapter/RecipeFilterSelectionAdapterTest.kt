/*
 * Binds one view holder per filter, then clicks their item views to check
 * RecipeFilterSelectionAdapter's selection rules. There are four filters with ALL_CUISINE first,
 * and each holder gets its own inflated layout bound at its position before any click. selected()
 * sorts the values, so the assertions do not depend on the order of selection.
 */
package com.brabenex.search.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.brabenex.R
import com.brabenex.databinding.RecipeFilterItemLayoutBindingImpl
import com.zallatra.domain.food.model.RecipeFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cuisine filter of the recipe search: "all cuisines" follows the other filters, and at least
 * one filter always stays selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeFilterSelectionAdapterTest {

    private val filters = listOf("ALL_CUISINE", "INDIAN", "ITALIAN", "MEXICAN").map { RecipeFilter(it.lowercase(), it, null, null) }
    private val adapter = RecipeFilterSelectionAdapter().apply { submitList(filters) }
    private val holders = filters.indices.map { position ->
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.recipe_filter_item_layout, null, false)
        RecipeFilterViewHolder(RecipeFilterItemLayoutBindingImpl(null, root)).also { adapter.onBindViewHolder(it, position) }
    }

    /**
     * Clicks the holder at the position of the filter with this value; the adapter's click
     * handling then updates selectedFilters.
     */
    private fun click(value: String) = holders[filters.indexOfFirst { it.value == value }].itemView.performClick()

    private fun selected() = adapter.selectedFilters.map { it.value }.sorted()

    @Test
    fun allCuisinesSelectsEveryFilterAndLeavesWhenOneIsUnchecked() {
        click("ALL_CUISINE")
        assertEquals(listOf("ALL_CUISINE", "INDIAN", "ITALIAN", "MEXICAN"), selected())

        click("INDIAN")
        // Unchecking INDIAN from the full set removes both INDIAN and ALL_CUISINE.
        assertEquals(listOf("ITALIAN", "MEXICAN"), selected())

        click("INDIAN")
        // Checking INDIAN again completes the set, so ALL_CUISINE comes back.
        assertEquals(listOf("ALL_CUISINE", "INDIAN", "ITALIAN", "MEXICAN"), selected())
    }

    @Test
    fun theLastFilterAndAllCuisinesCannotBeUncheckedDirectly() {
        click("ITALIAN")
        click("ITALIAN")
        // With ITALIAN as the only selected filter, the second click cannot empty the selection.
        assertEquals(listOf("ITALIAN"), selected())

        click("ALL_CUISINE")
        click("ALL_CUISINE")
        // A second click on ALL_CUISINE does not clear the others; every filter stays selected.
        assertEquals(listOf("ALL_CUISINE", "INDIAN", "ITALIAN", "MEXICAN"), selected())
    }
}
