/*
 * Shows one recipe filter row with its label, an optional icon loaded through Glide, and a check
 * mark showing membership in the shared selection list. bind sets up the whole row and then calls
 * update, which the adapter also calls alone when only the selection may have changed. The click
 * handler first asks shouldToggleItem about the new state. It then edits the list and the icon
 * itself before calling postItemSelection, so that callback sees the selection already changed.
 */
package com.brabenex.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zallatra.domain.food.model.RecipeFilter
import com.brabenex.adapter.viewholder.DefaultHolder
import com.brabenex.databinding.RecipeFilterItemLayoutBinding

class RecipeFilterViewHolder(binding: RecipeFilterItemLayoutBinding) :
    DefaultHolder<RecipeFilterItemLayoutBinding>(binding) {

    /**
     * Value of the bound filter, compared by the adapter to choose between bind and update.
     */
    var value: String? = null

    private val image = binding.recipeFilterImage
    private val displayText = binding.recipeFilterDisplayText
    private val checkedIcon = binding.recipeFilterCheckedIcon

    fun bind(
        item: RecipeFilter,
        selectedFilters: MutableList<RecipeFilter>,
        postItemSelection: (RecipeFilter, Boolean) -> Unit,
        shouldToggleItem: (RecipeFilter, Boolean) -> Boolean,
    ) {
        value = item.value
        displayText.text = item.display

        // A recycled holder may have hidden the image for an earlier item, so both branches set
        // visibility explicitly.
        if (item.icon == null)
            image.visibility = View.GONE
        else {
            image.visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(item.icon).into(image)
        }

        update(item, selectedFilters, postItemSelection, shouldToggleItem)
    }

    fun update(
        item: RecipeFilter,
        selectedFilters: MutableList<RecipeFilter>,
        postItemSelection: (RecipeFilter, Boolean) -> Unit,
        shouldToggleItem: (RecipeFilter, Boolean) -> Boolean,
    ) {
        checkedIcon.visibility = if (selectedFilters.contains(item)) View.VISIBLE else View.GONE

        // The listener is replaced on every update. It reads the selection at click time, so
        // changes made through other rows are seen.
        itemView.setOnClickListener {
            val isSelected = selectedFilters.contains(item)
            if (shouldToggleItem(item, !isSelected)) {
                when {
                    isSelected -> {
                        selectedFilters.remove(item)
                        checkedIcon.visibility = View.GONE
                    }
                    else -> {
                        selectedFilters.add(item)
                        checkedIcon.visibility = View.VISIBLE
                    }
                }

                postItemSelection(item, !isSelected)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): RecipeFilterViewHolder {
            val binding = RecipeFilterItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return RecipeFilterViewHolder(binding)
        }
    }
}
