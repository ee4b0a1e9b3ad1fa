/*
 * Renders one food search row and keeps its checkbox in step with the shared
 * SessionStorage.mealSelectedList. bind sets the parts that depend only on the food, records
 * foodId and then calls update, which alone refreshes the label, checked state and listeners, so
 * the adapter can call it on a holder already showing that food. Checking the box adds a
 * FoodMealTypeDTO for the current meal type to the session list, unchecking removes it, and either
 * way onFoodSelectionChanged is reported.
 */
package com.brabenex.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brabenex.SessionStorage
import com.brabenex.adapter.viewholder.DefaultHolder
import com.brabenex.databinding.FoodSearchItemLayoutBinding
import com.brabenex.datamodel.FoodDTO
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.util.Utils

class FoodViewHolder(
    binding: FoodSearchItemLayoutBinding
) : DefaultHolder<FoodSearchItemLayoutBinding>(binding) {

    private val foodImage = binding.foodImage
    private val foodName = binding.foodLabel
    private val ivMeal = binding.ivMeal
    private val brand = binding.brand
    private val playIcon = binding.playIcon
    private val recipeText = binding.recipeText
    private var foodCheckBox = binding.foodCheckBox
    /**
     * Set only by bind; the adapter compares it to choose bind or update, and -1 makes update
     * match selections by label instead of id.
     */
    var foodId: Long? = null

    fun bind(
        foodDTO: FoodDTO,
        searchText: String,
        selectedFoods: List<SelectedFood>,
        onRecipeClicked: (Int?) -> Unit,
        onFoodSelectionChanged: (food: FoodDTO, searchTerm: String, checked: Boolean, searchType: String, searchPosition: Int) -> Unit,
        allSelectedFoods: List<FoodMealTypeDTO>?,
        mealType: String,
        isFromNutrition: Boolean,
        searchType: String,
        searchPosition: Int
    ) {
        // Must be stored before update, which computes the checked state from this field rather
        // than from foodDTO.
        this.foodId = foodDTO.foodId
        recipeText.visibility = if (foodDTO.isRecipe) View.VISIBLE else View.GONE
        foodName.setTextColor(foodName.context.resources.getColor(Utils.getFoodColor(foodDTO, 1.0)))
        Utils.setFoodColor(foodDTO, 1.0, ivMeal, foodName.context)
        if (foodDTO.brand.isNullOrBlank()) {
            brand.visibility = View.GONE
        } else {
            brand.visibility = View.VISIBLE
            brand.text = foodDTO.brand
        }
        // Handle  Recipe click
        if (foodDTO.isRecipe) {
            // Reads foodId when tapped, so a recycled holder reports the food it currently shows;
            // toInt keeps only the low 32 bits.
            foodImage.setOnClickListener { onRecipeClicked(foodId?.toInt()) }
        } else {
            // Cleared so a recycled holder does not keep a previous recipe's click handler.
            foodImage.setOnClickListener(null)
        }

        playIcon.visibility = if (foodDTO.shouldShowPlayIcon()) View.VISIBLE else View.GONE
        update(
            foodDTO,
            searchText,
            selectedFoods,
            onFoodSelectionChanged,
            allSelectedFoods,
            mealType,
            isFromNutrition,
            searchType,
            searchPosition
        )
    }

    fun update(
        foodDTO: FoodDTO,
        searchText: String,
        selectedFoods: List<SelectedFood>,
        onFoodSelectionChanged: (food: FoodDTO, searchTerm: String, checked: Boolean, searchType: String, searchPosition: Int) -> Unit,
        allSelectedFoods: List<FoodMealTypeDTO>?,
        mealType: String,
        isFromNutrition: Boolean,
        searchType: String,
        searchPosition: Int
    ) {

        val foodLabel = foodDTO.foodLabelWithoutBrand
        // Highlights only from MAX_LENGTH characters: "ap" shows the plain label, while "app" asks
        // Utils.getUnderLinedText and falls back to the plain label when it returns null.
        foodName.text =
            if (searchText.length >= MAX_LENGTH) Utils.getUnderLinedText(
                foodLabel,
                searchText
            ) ?: foodLabel else foodLabel

        // Handle checkbox selection
        foodCheckBox.setOnCheckedChangeListener(null)
        // Set with no listener attached, so restoring state neither edits the session list nor
        // reports a change; a null foodId never matches.
        foodCheckBox.isChecked = selectedFoods.any {
            if (foodId != null && foodId == -1L) it.foodLabel == foodLabel else
                foodId != null && it.foodId == foodId
        }
        // An entry matches only when id, meal type and label all agree; containsFood is null when
        // the session list is null, and then only the callback runs.
        foodCheckBox.setOnCheckedChangeListener { _, isChecked ->
            val containsFood =
                SessionStorage.mealSelectedList.value?.any {
                    (it.food.foodId == foodDTO.foodId && it.mealType == mealType && it.food.foodLabel == foodDTO.foodLabel)
                }

            if (containsFood != null) {
                val list = SessionStorage.mealSelectedList.value
                if (list != null) {
                    // Adds only when absent and removes only when present, so repeated toggles
                    // never duplicate an entry.
                    if (isChecked && !containsFood) {
                        list.add(
                            FoodMealTypeDTO(
                                mealType,
                                "",
                                foodDTO.foodLogDateTime,
                                true,
                                "",
                                foodDTO.quantity,
                                foodDTO.measure,
                                null,
                                foodDTO
                            )
                        )
                    } else if (!isChecked && containsFood) {
                        // Cannot miss, since containsFood was computed with the same three
                        // conditions on the same list.
                        val food = list.first {
                            it.mealType == mealType && it.food.foodId == foodDTO.foodId && it.food.foodLabel == foodDTO.foodLabel
                        }
                        list.remove(food)
                    }
                    SessionStorage.mealSelectedList.value = list
                }
            }
            onFoodSelectionChanged(
                foodDTO,
                searchText,
                isChecked,
                searchType,
                searchPosition
            )
        }
        // Tapping anywhere on the row acts like tapping the checkbox, running the listener above.
        itemView.setOnClickListener {
            foodCheckBox.toggle()
        }
        // Also checks the box when the session list already holds this food for the meal type,
        // even if selectedFoods lacks it; the listener is attached by now, so switching it on adds
        // nothing but reports checked true.
        if (isFromNutrition) {
            val selectedList = SessionStorage.mealSelectedList.value
            if (selectedList != null) {
                val containsFood =
                    selectedList.any {
                        (it.food.foodId == foodDTO.foodId && it.mealType == mealType && it.food.foodLabel == foodDTO.foodLabel)
                    }
                if (containsFood) {
                    foodCheckBox.isChecked = true
                }
            }
        }
    }

    companion object {
        private const val MAX_LENGTH = 3
        fun create(parent: ViewGroup): FoodViewHolder {
            val binding = FoodSearchItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FoodViewHolder(binding)
        }
    }
}
