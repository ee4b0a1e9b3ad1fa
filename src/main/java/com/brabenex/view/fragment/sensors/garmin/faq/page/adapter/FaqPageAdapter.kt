/*
 * Binds each FaqItem to a row whose answer is shown or hidden when its button is tapped. The open
 * or closed state is kept only in the row's views and not for each item, so every bind starts the
 * row collapsed. The click listener changes the answer's visibility and the button icon together.
 */
package com.brabenex.view.fragment.sensors.garmin.faq.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brabenex.R
import com.brabenex.adapter.AppendableAdapter
import com.brabenex.adapter.viewholder.DefaultHolder
import com.brabenex.databinding.ListItemFaqBinding
import com.brabenex.view.fragment.sensors.garmin.faq.page.model.FaqItem

class FaqPageAdapter(private val qAndA: List<FaqItem>) : AppendableAdapter<FaqItem, DefaultHolder<ListItemFaqBinding>>() {
    override fun getItemCount() = qAndA.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultHolder<ListItemFaqBinding> {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ListItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultHolder(binding)
    }

    override fun onBindViewHolder(holder: DefaultHolder<ListItemFaqBinding>, position: Int) {
        val item = qAndA[position]
        holder.binding.run {
            faq = item
            // Every bind resets the row to collapsed, because the holder may come from an expanded
            // row. An answer that is scrolled away and back is closed again.
            answer.visibility = View.GONE
            showAnswerBtn.setImageResource(R.drawable.collapse_btn)
            // setOnClickListener replaces the listener from the holder's earlier bind, so a tap
            // only toggles the current row.
            showAnswerBtn.setOnClickListener {
                holder.binding.answer.apply {
                    // On a freshly bound row the answer is GONE, so the first tap shows it with
                    // expand_btn, and a second tap hides it again with collapse_btn.
                    if (visibility == View.VISIBLE) {
                        holder.binding.showAnswerBtn.setImageResource(R.drawable.collapse_btn)
                        visibility = View.GONE
                    } else {
                        holder.binding.showAnswerBtn.setImageResource(R.drawable.expand_btn)
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
