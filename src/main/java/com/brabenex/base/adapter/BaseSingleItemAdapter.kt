/*
 * A RecyclerView adapter that holds at most one item, inflated from layoutRes with data binding
 * and filled in by a subclass's bind. Callers switch the item on or off with toggleVisibility,
 * which keeps getItemCount and the insert or remove notification in step.
 */
package com.brabenex.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.adapter.viewholder.DefaultHolder

open class BaseSingleItemAdapter<T : ViewDataBinding>(val layoutRes: Int) :
    RecyclerView.Adapter<DefaultHolder<T>>() {

    private var show = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DefaultHolder<T> {
        val binding: T =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)
        return DefaultHolder(binding)
    }

    override fun onBindViewHolder(holder: DefaultHolder<T>, position: Int) {
        bind(holder.binding)
    }

    override fun getItemCount() = if (show) 1 else 0

    open fun bind(binding: T) {}

    fun toggleVisibility(show: Boolean) {
        // Only a real change notifies, so repeating the current value sends no duplicate insert or
        // remove at position 0.
        if (this.show != show) {
            this.show = show
            if (show) notifyItemInserted(0) else notifyItemRemoved(0)
        }
    }
}
