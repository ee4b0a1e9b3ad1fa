/*
 * Tells DiffUtil how two MoreItemModel lists differ. Rows count as the same item when their titles
 * match, and as unchanged when the models compare equal. A row whose title stays the same but
 * whose model is not equal is reported as changed, not removed and reinserted.
 */
package com.brabenex.view.fragment.more.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brabenex.datamodel.MoreItemModel

class MoreItemCallback(
    private val old: List<MoreItemModel>,
    private val new: List<MoreItemModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        return old[oldItemPosition].title == new[newItemPosition].title
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition] == new[newItemPosition]
    }
}
