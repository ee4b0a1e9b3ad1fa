/*
 * Drives a RecyclerView list of recipe filters whose shared selection lives in selectedFilters, a
 * list handed by reference to every view holder. Each bind passes two callbacks: shouldToggleItem
 * can veto a click before the holder edits the list, and postItemSelection runs afterwards to keep
 * the ALL_CUISINE entry consistent with the rest. Checking ALL_CUISINE selects every filter,
 * unchecking any other filter drops ALL_CUISINE, and checking the last missing filter adds
 * ALL_CUISINE back.
 */
package com.brabenex.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zallatra.domain.food.model.RecipeFilter
import java.util.WeakHashMap

class RecipeFilterSelectionAdapter :
    ListAdapter<RecipeFilter, RecipeFilterViewHolder>(RECIPE_FILTER_COMPARATOR) {

    companion object {
        private const val ALL_CUISINE = "ALL_CUISINE"

        private val RECIPE_FILTER_COMPARATOR = object : DiffUtil.ItemCallback<RecipeFilter>() {
            override fun areContentsTheSame(oldItem: RecipeFilter, newItem: RecipeFilter) =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: RecipeFilter, newItem: RecipeFilter) =
                oldItem.value == newItem.value
        }
    }

    val selectedFilters: MutableList<RecipeFilter> = mutableListOf()

    /**
     * Records the filter last bound to each holder; weak keys let discarded holders leave the map.
     */
    private val boundFilters = WeakHashMap<RecipeFilterViewHolder, RecipeFilter>()

    override fun onBindViewHolder(holder: RecipeFilterViewHolder, position: Int) {
        getItem(position).run {
            if (holder.value == value && boundFilters[holder] == this)
            //Holder already shows this filter: only refresh the selection state, skipping the Glide load
                holder.update(this, selectedFilters, ::postItemSelection, ::shouldToggleItem)
            else
                holder.bind(this, selectedFilters, ::postItemSelection, ::shouldToggleItem)
            boundFilters[holder] = this
        }
    }

    /**
     * The checked argument is the requested new state. Unchecking is refused when it would empty
     * the selection, and ALL_CUISINE can never be unchecked directly. For example, with only A
     * selected, unchecking A returns false.
     */
    private fun shouldToggleItem(currentSelectedItem: RecipeFilter, checked: Boolean): Boolean =
        if (!checked && selectedFilters.size == 1)
            false
        else !(!checked && currentSelectedItem.value == ALL_CUISINE)

    /**
     * Runs after the holder has already edited selectedFilters, so the sizes below include the
     * clicked item.
     */
    private fun postItemSelection(currentSelectedItem: RecipeFilter, checked: Boolean) {
        val isAllCuisine = currentSelectedItem.value == ALL_CUISINE

        if (isAllCuisine && checked) {
            // Only rows newly added are redrawn, so their check marks appear.
            currentList.forEachIndexed { index, filter ->
                if (!selectedFilters.contains(filter)) {
                    selectedFilters.add(filter)
                    notifyItemChanged(index)
                }
            }

        } else if (!isAllCuisine && !checked && selectedFilters.any { it.value == ALL_CUISINE }) {
            // Not everything is selected any more, so ALL_CUISINE is removed and its row redrawn.
            currentList.firstOrNull { it.value == ALL_CUISINE }?.let {
                selectedFilters.remove(it)
                notifyItemChanged(currentList.indexOf(it))
            }

        } else if (!isAllCuisine && checked &&
            !selectedFilters.any { it.value == ALL_CUISINE } &&
            selectedFilters.size == currentList.size - 1
        ) {
            // With ALL_CUISINE absent, a size of currentList.size - 1 means every other filter is
            // checked. For example, with five filters including ALL_CUISINE and four selected,
            // ALL_CUISINE is added.
            currentList.firstOrNull { it.value == ALL_CUISINE }?.let {
                selectedFilters.add(it)
                notifyItemChanged(currentList.indexOf(it))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeFilterViewHolder =
        RecipeFilterViewHolder.create(parent)
}
