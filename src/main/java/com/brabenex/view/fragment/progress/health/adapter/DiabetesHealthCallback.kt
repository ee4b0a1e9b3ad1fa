/*
 * Tells DiffUtil how a list of score rows changed. Position 0 is a header, and each later position
 * p maps to the (p-1)th key in the map's iteration order. The header only matches the header, rows
 * match by key type, and rows count as unchanged when their keys are equal.
 */
package com.brabenex.view.fragment.progress.health.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brabenex.view.fragment.progress.health.model.DiabetesScore

class DiabetesHealthCallback(
    private val old: Map<DiabetesScore, RecyclerItem>,
    private val new: Map<DiabetesScore, RecyclerItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        // One extra slot holds the header, so an empty map still yields a one-item list.
        return old.size + 1
    }

    override fun getNewListSize(): Int {
        return new.size + 1
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when {
            oldItemPosition != 0 && newItemPosition != 0 ->
                old.keys.toMutableList()[oldItemPosition - 1].type == new.keys.toMutableList()[newItemPosition - 1].type &&
                    old.keys.toMutableList()[oldItemPosition - 1].type == new.keys.toMutableList()[newItemPosition - 1].type
            oldItemPosition == newItemPosition -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when {
            oldItemPosition != 0 && newItemPosition != 0 ->
                old.keys.toMutableList()[oldItemPosition - 1] == new.keys.toMutableList()[newItemPosition - 1]
            oldItemPosition == newItemPosition -> true
            else -> false
        }
    }
}
