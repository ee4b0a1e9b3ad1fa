/*
 * Shows searchable conditions in a RecyclerView, binding each row to one ConditionDTO through data
 * binding and letting the user toggle that entry's hasCondition flag by tapping the row.
 * updateFileList replaces the backing list. onBindViewHolder binds a row and sets its icon through
 * setSelectionChange, which the click handler calls again after flipping the flag in place on the
 * shared DTO.
 */
package com.brabenex.view.vitals.searchconditions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallatra.domain.vitals.model.ConditionDTO
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.databinding.SearchConditionListLayoutBinding

class SearchConditionsAdapter : RecyclerView.Adapter<SearchConditionsAdapter.SearchConditionHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until updateFileList supplies data.
     */
    private var conditionList: List<ConditionDTO> = mutableListOf()

    /**
     * The log shows the size before filtering, and the match ignores case, so "none" and "NONE"
     * are dropped as well.
     */
    fun updateFileList(conditionList: List<ConditionDTO>) {
        TwinLogger.v { "ConditionsAdapter has received the new files ${conditionList.size}" }
        // The "None" placeholder entry is not shown in the search results
        this.conditionList = conditionList.filterNot { it.name.equals("None", true) }.toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchConditionHolder {
        TwinLogger.v { "The adapter for list view is being created" }
        val listLayoutBinding: SearchConditionListLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.search_condition_list_layout, parent, false)
        return SearchConditionHolder(listLayoutBinding)
    }

    override fun onBindViewHolder(holder: SearchConditionHolder, position: Int) {
        val conditions = conditionList[position]
        holder.binding.model = conditions
        // Applies the model to the views right away instead of on the next frame, so the row holds
        // this item's data before it is drawn.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // conditions and conditionList[position] are the same object, so this flip also
            // changes conditions.hasCondition, and the icon call below sees the new value: false
            // becomes true, which shows ic_plus_circle.
            conditionList[position].hasCondition = !conditions.hasCondition
            notifyItemChanged(position)
            setSelectionChange(conditions.hasCondition,holder.binding.ivClick)

        }
        // Runs on every bind, so a recycled row never keeps the icon of the item it showed before.
        setSelectionChange(conditions.hasCondition,holder.binding.ivClick)
    }

    /**
     * true shows ic_plus_circle and false shows ic_circle_add.
     */
    fun setSelectionChange(hasCondition: Boolean,ivClick: ImageView){
        if (hasCondition)
            ivClick.setImageResource(R.drawable.ic_plus_circle)
        else
            ivClick.setImageResource(R.drawable.ic_circle_add)
    }

    override fun getItemCount() = conditionList.size

    inner class SearchConditionHolder(val binding: SearchConditionListLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
