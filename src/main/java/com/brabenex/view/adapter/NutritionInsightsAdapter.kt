/*
 * Shows plan insights as rows of message text with an icon. The context given to the constructor
 * is passed to each ViewHolder, which uses it for the Glide image load.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brabenex.R
import com.brabenex.network.response.PlanInsight
import com.brabenex.util.Utils

class NutritionInsightsAdapter(val context: Context,
                               val insights: List<PlanInsight>) : RecyclerView.Adapter<NutritionInsightsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.insight_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(insights[position], context)
    }

    override fun getItemCount(): Int {
        return insights.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(insight: PlanInsight, context: Context) {
            (itemView.findViewById(R.id.tvInsight) as TextView).text = insight.message
            // The icon URL is the platform URL prefix from Utils followed by insight.icon, joined
            // as plain strings with no separator added. Glide's request is tied to the lifecycle
            // of the adapter's context.
            Glide.with(context).load(Utils.getPLatformUrl() + insight.icon).into(itemView.findViewById(R.id.ivInsight) as ImageView)
        }
    }
}
