/*
 * Lists nutrition insights, one row per InsightsDataModel, with the food label, the health score
 * and a circular food image. updateList swaps in a new list and redraws every row. Each row is
 * filled in bindItems by looking up its views by id, from the full list and the row's position.
 */
package com.brabenex.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brabenex.R
import com.brabenex.customview.RoundCornersImageView
import com.brabenex.network.response.InsightsDataModel
import com.brabenex.util.Utils

class NutritionInsightAdapter(private var insights: List<InsightsDataModel>) :
        RecyclerView.Adapter<NutritionInsightAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.insights_row_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(insights, position)
    }

    override fun getItemCount(): Int {
        return insights.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(insights: List<InsightsDataModel>, position: Int) {
            val insightsDataModel = insights[position]
            (itemView.findViewById(R.id.tvFood) as TextView).text = insightsDataModel.food.foodLabel
            (itemView.findViewById(R.id.tvScore) as TextView).text = insightsDataModel.healthScore
            // The divider is hidden only on the last row. It is set explicitly on every bind
            // because recycled rows keep the visibility they had before.
            if (position == insights.size - 1) {
                itemView.findViewById<View>(R.id.divider).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            }
            // A null pictureUrl gives Glide a null source. The placeholder and the error image are
            // the same drawable, so a missing or failed image shows ic_green_food.
            // DiskCacheStrategy.ALL caches both the downloaded image and the circle-cropped
            // result.
            Glide.with(itemView.findViewById(R.id.ivInsight) as RoundCornersImageView)
                    .load(insightsDataModel.food.pictureUrl?.let { Utils.imagedimension(it) }).apply(RequestOptions().circleCrop().placeholder(R.drawable.ic_green_food).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_green_food))
                    .into(itemView.findViewById(R.id.ivInsight) as RoundCornersImageView)
        }
    }

    /**
     * This replaces the reference to the list rather than copying it. It then redraws every row,
     * because no finer change notification is sent.
     */
    fun updateList(insights: List<InsightsDataModel>) {
        this.insights = insights
        notifyDataSetChanged()
    }
}
