/*
 * Shows a scrollable list of personalised food insights, one row per model, with the food label, a
 * type label, optional reasons, a divider and a circular food picture. The adapter holds the
 * current list and hands the whole list plus the row position to the holder, so the holder can
 * tell whether it is drawing the last row. updateList swaps in a new list and redraws every row.
 * Each row's reason text starts collapsed to two lines and can be expanded by tapping the arrow
 * icon.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brabenex.R
import com.brabenex.network.response.PersonalisedModel
import com.brabenex.util.Utils
import kotlinx.android.synthetic.main.personalised_row_item.view.*

class PersonalisedInsightsAdapter(
    private var insights: List<PersonalisedModel>,
    private var context: Context
) :
    RecyclerView.Adapter<PersonalisedInsightsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.personalised_row_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(insights, position, context)
    }

    override fun getItemCount(): Int {
        return insights.size
    }

    // Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound.
    fun updateList(insights: List<PersonalisedModel>){
        this.insights = insights
        notifyDataSetChanged()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(insights: List<PersonalisedModel>, position: Int, context: Context) {
            val model = insights[position]
            // personalised, food and reason are asserted non-null, so a model missing any of them
            // throws NullPointerException when its row is bound.
            itemView.tvFood.text=model.personalised!!.food!!.foodLabel
            if(model.personalised!!.reason!!.isNotEmpty()) {
                itemView.llReason.visibility=View.VISIBLE
                itemView.tvInsigtReason.text= Utils.arrayToString(model.personalised!!.reason!!)
            }else {
                itemView.llReason.visibility=View.GONE
            }
            itemView.tvType.text=model.type
            // Only the last row hides its divider; with 3 items, position 2 hides it. Both
            // branches set visibility because holders are recycled.
            if(position==(insights.size-1)){
                itemView.divider.visibility=View.GONE
            } else itemView.divider.visibility=View.VISIBLE

            // Resets the arrow and line limit on every bind so a recycled holder left expanded
            // starts collapsed again.
            itemView.ivDown.setImageResource(R.drawable.ic_grey_down)
            itemView.tvInsigtReason.maxLines=2
            // Toggles the reason text between collapsed (two lines) and fully expanded
            itemView.ivDown.setOnClickListener {
                // The arrow drawable itself is the expanded flag: a match with a freshly loaded
                // ic_grey_down's constantState means collapsed, so the tap expands.
                if(itemView.ivDown.drawable.constantState==context.getDrawable(R.drawable.ic_grey_down)?.
                        constantState){
                    itemView.ivDown.setImageResource(R.drawable.ic_grey_up)
                    itemView.tvInsigtReason.maxLines=Int.MAX_VALUE
                }else{
                    itemView.ivDown.setImageResource(R.drawable.ic_grey_down)
                    itemView.tvInsigtReason.maxLines=2
                }
            }
            // The picture URL goes through Utils.imagedimension before loading, and ic_green_food
            // is shown while loading and on error.
            Glide.with(itemView.ivInsight)
                .load(model.personalised.food?.pictureUrl?.let { Utils.imagedimension(it) })
                .apply(
                    RequestOptions().circleCrop()
                        .placeholder(R.drawable.ic_green_food)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_green_food)
                ).into(itemView.ivInsight)

        }
    }

}
