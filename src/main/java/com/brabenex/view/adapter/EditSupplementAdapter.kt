/*
 * Shows supplements through data binding and lets the user select one row at a time. A tap toggles
 * the tapped item's `isSelected` flag, clears the flag on the previously tapped item, redraws the
 * whole list and reports the item to the listener. The selection lives in the `SupplementModel`
 * objects themselves, plus `previousPosition`. `resetAll` clears both. Each row's divider is
 * hidden before a header row and on the last row.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.databinding.SupplementItemLayoutBinding
import com.brabenex.network.response.SupplementModel

class EditSupplementAdapter constructor(
    val listener: ISupplementClickListener,
    private val items: List<SupplementModel>,
    val context: Context

) : RecyclerView.Adapter<EditSupplementAdapter.ViewHolder>() {

    /**
     * This is the index of the last tapped item; -1 means no tap is remembered.
     */
    var previousPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SupplementItemLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, listener)
    }

    inner class ViewHolder constructor(val binding: SupplementItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, listener: ISupplementClickListener) {
            val item = items[position]
            binding.item = item
            // All rows are refreshed because the tapped row and the previously selected row both
            // change.
            binding.rlItem.setOnClickListener {
                resetSelection(item, position)
                notifyDataSetChanged()
                listener.onSupplementClicked(item)
            }
            // The divider is reset to visible first, so a recycled row does not keep a hidden
            // state from an earlier bind.
            binding.dividerView.visibility = View.VISIBLE
            if (position != itemCount - 1) {
                item.let {
                    // The divider is hidden when the next item starts a new header section.
                    if (items[position + 1].showheader) {
                        binding.dividerView.visibility = View.GONE
                    }
                }
            } else {
                binding.dividerView.visibility = View.GONE
            }

            binding.executePendingBindings()
        }
    }

    /**
     * This toggles the tapped item's flag rather than setting it. Example: tap row 2, then row 5;
     * row 2 becomes false, row 5 true, and `previousPosition` is 5. Tapping row 5 again sets it
     * false and leaves `previousPosition` at 5.
     */
    private fun resetSelection(item: SupplementModel, position: Int) {
        item.isSelected = !item.isSelected
        if (previousPosition != -1 && previousPosition != position) {
            items[previousPosition].isSelected = false
        }
        previousPosition = position
    }

    fun resetAll() {
        // The `isNotEmpty` check keeps the indexing from running on an empty list.
        if (items.isNotEmpty() && previousPosition != -1) {
            items[previousPosition].isSelected = false
        }
        previousPosition = -1
        notifyDataSetChanged()
    }
}
