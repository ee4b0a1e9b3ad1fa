/*
 * Shows food search results as RecyclerView rows, diffing by foodId for identity and by equality
 * for content. It keeps the current search term, selected foods and meal type, and any change made
 * through updateSearchTerm or updateSelectedFoods rebinds every row. When binding, a holder
 * already showing the same foodId only gets update, which refreshes the label and checkbox; any
 * other holder gets a full bind.
 */
package com.brabenex.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brabenex.SessionStorage
import com.brabenex.datamodel.FoodDTO

class FoodSearchAdapter(
    private val isFromNutrition: Boolean,
    private val searchType: String = "",
    private val onRecipeClicked: (Int?) -> Unit,
    private val onFoodSelectionChanged: (food: FoodDTO, searchTerm: String, checked: Boolean, searchType: String, searchPosition: Int) -> Unit,
) : ListAdapter<FoodDTO, FoodViewHolder>(FOOD_COMPARATOR) {
    private var selectedFoods: List<SelectedFood> = listOf()
    private var searchTerm: String = ""
    /**
     * Holds whatever SessionStorage.mealSelectedList held when the adapter was built; a later
     * replacement of that value does not reach this field.
     */
    val allSelectedFoods = SessionStorage.mealSelectedList.value
    var mealType: String = ""


    /**
     * The term drives label highlighting in every row, so an unchanged term skips the full rebind.
     */
    fun updateSearchTerm(term: String) {
        if (searchTerm != term) {
            searchTerm = term
            notifyAllItems()
        }
    }

    /**
     * Compares by size and containment, so [A, A, B] and [A, B, B] also count as unchanged.
     */
    fun updateSelectedFoods(list: List<SelectedFood>, mealType: String) {
        // The same entries in a different order count as unchanged and cause no rebind.
        // A changed meal type also rebinds every row.
        if (selectedFoods.size != list.size || !selectedFoods.containsAll(list) || this.mealType != mealType) {
            selectedFoods = list
            this.mealType = mealType
            notifyAllItems()
        }
    }

    private fun notifyAllItems() {
        notifyDataSetChanged()
    }

    /**
     * Matching ids skip the brand, colour and recipe-listener setup that bind redoes.
     */
    override fun onBindViewHolder(holder: FoodViewHolder, position: Int) {
        val item = getItem(position)
        if (holder.foodId == item.foodId) {
            holder.update(
                item,
                searchTerm,
                selectedFoods,
                onFoodSelectionChanged,
                allSelectedFoods,
                mealType,
                isFromNutrition,
                searchType,
                position
            )
        } else {
            holder.bind(
                item,
                searchTerm,
                selectedFoods,
                onRecipeClicked,
                onFoodSelectionChanged,
                allSelectedFoods,
                mealType,
                isFromNutrition,
                searchType,
                position
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodViewHolder =
        FoodViewHolder.create(parent)

    companion object {
        val FOOD_COMPARATOR = object : DiffUtil.ItemCallback<FoodDTO>() {
            override fun areContentsTheSame(oldItem: FoodDTO, newItem: FoodDTO): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: FoodDTO, newItem: FoodDTO): Boolean =
                oldItem.foodId == newItem.foodId
        }
    }


}
