package com.brabenex.view.fragment.more.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brabenex.datamodel.MoreItemModel

class MoreItemCallback(
    private val old: List<MoreItemModel>,
    private val new: List<MoreItemModel>
) : DiffUtil.Callback() {

    /**
     * Position 0 is an extra slot that only matches position 0 on the other side. Real items sit
     * at index minus 1, so three old items report 4.
     */
    override fun getOldListSize(): Int = old.size+1

    override fun getNewListSize(): Int = new.size+1

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        return if (oldItemPosition==0||newItemPosition==0){
            oldItemPosition==newItemPosition
        }else{
            // Items are matched by title only; full equality decides content changes.
            old[oldItemPosition - 1].title == new[newItemPosition - 1].title
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldItemPosition==0||newItemPosition==0){
            oldItemPosition==newItemPosition
        }else{
            old[oldItemPosition - 1] == new[newItemPosition - 1]
        }
    }
}
