/*
 * Shows meal collections in a grid through data binding and passes the tapped item to the
 * mealCollectionSelected callback. The list starts empty, so no cells appear until
 * updateMealCollections supplies data. That call replaces the list and redraws every cell.
 */
package com.brabenex.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallatra.domain.mealcollection.model.MealCollectionData
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.databinding.MealCollectionGridItemBinding

class MealCollectionGridAdapter(
    var mealCollectionSelected: (MealCollectionData) -> Unit
) : RecyclerView.Adapter<MealCollectionGridAdapter.MealCollectionGridHolder>() {

    private var mealCollections: List<MealCollectionData> = arrayListOf()

    fun updateMealCollections(mealCollections: List<MealCollectionData>) {
        TwinLogger.v { "MealCollectionsAdapter has received the new items ${mealCollections.size}" }
        this.mealCollections = mealCollections
        notifyDataSetChanged()
    }

    inner class MealCollectionGridHolder(val binding: MealCollectionGridItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealCollectionGridHolder {
        TwinLogger.v { "The adapter for list view is being created" }
        val binding: MealCollectionGridItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.meal_collection_grid_item,
            parent,
            false
        )
        return MealCollectionGridHolder(binding)
    }

    override fun onBindViewHolder(holder: MealCollectionGridHolder, position: Int) {
        mealCollections[position].let { data ->
            holder.binding.model = data
            // Applies the model to the views now instead of on the next frame, so a recycled cell
            // does not briefly show the previous collection.
            holder.binding.executePendingBindings()
            // The listener captures this position's data, so each rebind replaces it and a tap
            // reports the item currently shown.
            holder.itemView.setOnClickListener {
                mealCollectionSelected(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return mealCollections.size
    }
}
