/*
 * Shows ConditionDTO rows through data binding, either all of them or a filtered subset chosen in
 * updateFileList. Tapping a row first passes the row's object to conditionSelected, then flips its
 * hasCondition flag in place and redraws the row. The flag picks the row's icon.
 */
package com.brabenex.view.vitals.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.domain.vitals.model.ConditionDTO
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.databinding.ConditionsListLayoutBinding

class ConditionsAdapter(
    var conditionSelected: (ConditionDTO) -> Unit
) : RecyclerView.Adapter<ConditionsAdapter.ConditionsHolder>() {

    /**
     * Only updated in filtered mode; it is true when the filter kept at least one condition.
     */
    private var hasCondition: Boolean = false

    private var conditionList: List<ConditionDTO> = ArrayList()

    /**
     * Example: with canShowAll false and 8 items, where 2 have hasCondition true and one of those
     * is named "none", only 1 row is kept. If no item matches, the first MIN_SIZE items are shown
     * instead, whatever their flags. With canShowAll true, the given list is kept as it is.
     */
    fun updateFileList(conditionList: List<ConditionDTO>, canShowAll: Boolean) {
        TwinLogger.v { "ConditionsAdapter has received the new files ${conditionList.size}" }
        if (canShowAll.not()) {
            val list =
                conditionList.filter { it.hasCondition && it.name.equals(other = "None", ignoreCase = true).not() }
                    .toMutableList()
            hasCondition = list.isNotEmpty()
            if (hasCondition) {
                this.conditionList = list
            } else {
                // take returns the whole list when it has fewer than MIN_SIZE items.
                this.conditionList = conditionList.take(MIN_SIZE).toMutableList()
            }
        } else {
            this.conditionList = conditionList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionsHolder {
        TwinLogger.v { "The adapter for list view is being created" }
        val binding = DataBindingUtil.inflate<ConditionsListLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.conditions_list_layout, parent, false
        )
        return ConditionsHolder(binding)
    }

    override fun onBindViewHolder(holder: ConditionsHolder, position: Int) {
        val model = conditionList[position]
        holder.binding.model = model
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // The callback receives the object before its flag is flipped. That object is the same
            // one stored in conditionList, so it sees the flip as soon as it happens.
            conditionSelected(model)
            // position is the value captured at bind time, so this assumes the list has not been
            // reordered since the row was bound.
            conditionList[position].hasCondition = !model.hasCondition
            notifyItemChanged(position)
            setSelections(model.hasCondition, holder.binding.ivSelection)
        }
        setSelections(model.hasCondition, holder.binding.ivSelection)
    }

    private fun setSelections(
        hasCondition: Boolean,
        ivSelection: ImageView
    ) {
        // A true flag shows ic_plus_circle; a false flag shows ic_plus_red.
        if (hasCondition) ivSelection.setImageResource(R.drawable.ic_plus_circle)
        else ivSelection.setImageResource(R.drawable.ic_plus_red)
    }

    override fun getItemCount() = conditionList.size

    inner class ConditionsHolder(val binding: ConditionsListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The number of rows shown in filtered mode when no condition passes the filter.
         */
        const val MIN_SIZE = 5
    }

}
