/*
 * Shows a list of alternative foods and marks one row as the current choice. Each row shows the
 * food label tinted by `Utils.getFoodColor`, the text "1 <measure>", and an image coloured by
 * `Utils.setFoodColor`. A row tap only forwards its position to the `AlternativesBottomSheet`; the
 * adapter does not move the mark itself. The marked row changes only when the caller passes a new
 * list and index through `updateList`, which then redraws every row.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.customview.RoundCornersImageView
import com.brabenex.datamodel.FoodDTO
import com.brabenex.util.Utils
import com.brabenex.view.subfragments.AlternativesBottomSheet

/**
 * `selectedPosition` is an index into `alternatives`; a value outside the list's range marks no
 * row.
 */
class AlternativeAdapter(
    var alternatives: List<FoodDTO>,
    val context: Context,
    private var selectedPosition: Int,
    private var listener: AlternativesBottomSheet
) : RecyclerView.Adapter<AlternativeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.alternatives_row_item, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(
            alternatives[position],
            context,
            position,
            selectedPosition,
            listener
        )

    }

    override fun getItemCount(): Int {

        return alternatives.size

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(
            foodDTO: FoodDTO, context: Context, position: Int, selectedPosition: Int,
            listener: AlternativesBottomSheet
        ) {
            itemView.findViewById<TextView>(R.id.tvMeal).text = foodDTO.foodLabel
            itemView.findViewById<TextView>(R.id.tvMeal).setTextColor(
                context.resources.getColor(
                    Utils.getFoodColor(
                        foodDTO, foodDTO.quantity
                    )
                )
            )
            // The count is always shown as one unit of the measure, while the colours above are
            // still computed from `foodDTO.quantity`.
            itemView.findViewById<TextView>(R.id.tvCount).text = "1 ${foodDTO.measure}"
            Utils.setFoodColor(
                foodDTO, foodDTO.quantity, itemView.findViewById<RoundCornersImageView>(R.id.ivMeal),
                context
            )

            // A recycled row can still show the old check icon, so both branches set the icon
            // explicitly.
            if (position == selectedPosition) {
                itemView.findViewById<ImageView>(R.id.cbAddFood)
                    .setImageResource(R.drawable.ic_checked_orange)
            } else {
                itemView.findViewById<ImageView>(R.id.cbAddFood)
                    .setImageResource(R.drawable.ic_unchecked_circle)
            }
            // The position captured here is the one from this bind; `updateList` redraws every
            // row, so each row gets its new position.
            itemView.setOnClickListener {
                listener.onItemClick(position)
            }
        }
    }

    fun updateList(list: List<FoodDTO>, selectedPosition: Int) {
        this.alternatives = list
        this.selectedPosition = selectedPosition
        // A full refresh is used because both the list and the marked index may change, so any row
        // can need a new icon.
        notifyDataSetChanged()
    }

}
