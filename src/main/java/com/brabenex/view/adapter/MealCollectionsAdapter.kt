/*
 * Shows a list of meal collections, each row inflated from a data-binding layout and filled by
 * assigning its item to the binding's model. The list starts empty and is replaced as a whole by
 * updateMealCollections, after which every row is rebound. Tapping a row passes that row's
 * MealCollectionData to the callback given to the constructor.
 */
package com.brabenex.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.domain.mealcollection.model.MealCollectionData
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.databinding.MealCollectionItemBinding

class MealCollectionsAdapter(
    var mealCollectionSelected: (mealCollectionData: MealCollectionData) -> Unit
) :
    RecyclerView.Adapter<MealCollectionsAdapter.MealCollectionHolder>() {


    private var mealCollections: List<MealCollectionData> = ArrayList()

    fun updateMealCollections(mealCollections: List<MealCollectionData>) {
        TwinLogger.v { "MealCollectionsAdapter has received the new items ${mealCollections.size}" }
        // The given list is kept as is rather than copied, and notifyDataSetChanged redraws every
        // row because no per-item difference is computed.
        this.mealCollections = mealCollections
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealCollectionHolder {
        TwinLogger.v { "The adapter for list view is being created" }
        val binding: MealCollectionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.meal_collection_item,
            parent,
            false
        )


        return MealCollectionHolder(binding)
    }

    override fun onBindViewHolder(holder: MealCollectionHolder, position: Int) {
        val data = mealCollections[position]
        holder.binding.model = data
        // Applies the model immediately so the row shows the new item before it is drawn.
        holder.binding.executePendingBindings()
        // The listener closes over data, so a tap reports the item bound here.
        holder.itemView.setOnClickListener {
            mealCollectionSelected.invoke(data)
        }

    }

    override fun getItemCount(): Int {
        return mealCollections.size;
    }


    inner class MealCollectionHolder(val binding: MealCollectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
