/*
 * Shows plan insights through data binding, each with a like icon and a dislike icon. A tap tells
 * the listener which insight it was and whether it was a like (true) or a dislike (false). The
 * tapped icon is then tinted green and the other grey. The tint exists only on the views and is
 * not saved, so rebinding a row clears it.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.databinding.NutritionInsightItemBinding
import com.brabenex.network.response.PlanInsight

class NutritionInsightsDetailAdapter(val listener: IInsightEngagementListener,
                                     private val items: List<PlanInsight>,val context: Context) : RecyclerView.Adapter<NutritionInsightsDetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val lapInflater = LayoutInflater.from(parent.context)
        val view = NutritionInsightItemBinding.inflate(lapInflater)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    inner class ViewHolder(val binding: NutritionInsightItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlanInsight, listener: IInsightEngagementListener) {
            binding.item = item
            // Both icons are cleared first so that a recycled row does not show the tint left from
            // the insight it showed before.
            binding.root.findViewById<ImageView>(R.id.ivLike).clearColorFilter()
            binding.root.findViewById<ImageView>(R.id.ivDislike).clearColorFilter()
            binding.root.findViewById<ImageView>(R.id.ivLike).setOnClickListener {
                 listener.onEngagementClicked(item,true)
                // The like icon is tinted green and the dislike icon grey. The dislike handler
                // below does the reverse.
                binding.root.findViewById<ImageView>(R.id.ivLike).setColorFilter(ContextCompat.getColor(context, R.color.twins_green), PorterDuff.Mode.SRC_IN);
                binding.root.findViewById<ImageView>(R.id.ivDislike).setColorFilter(ContextCompat.getColor(context, R.color.colorTabGrey), PorterDuff.Mode.SRC_IN);

            }
            binding.root.findViewById<ImageView>(R.id.ivDislike).setOnClickListener {
                listener.onEngagementClicked(item, false)
                binding.root.findViewById<ImageView>(R.id.ivDislike).setColorFilter(ContextCompat.getColor(context, R.color.twins_green), PorterDuff.Mode.SRC_IN);
                binding.root.findViewById<ImageView>(R.id.ivLike).setColorFilter(ContextCompat.getColor(context, R.color.colorTabGrey), PorterDuff.Mode.SRC_IN);
            }

            // Applies the new item to the bound views at once, so the row shows its own insight
            // before layout and not the previous one for a frame.
            binding.executePendingBindings()
        }
    }
}
