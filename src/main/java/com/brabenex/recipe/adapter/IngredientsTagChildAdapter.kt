/*
 * Shows a list of foods as plain text tags, one row per entry, and tints every label with one of
 * three colours picked by the type string given at construction. The type is fixed for the
 * adapter's lifetime, so all rows bound by one instance share a colour.
 */
package com.brabenex.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.datamodel.FoodDTO

import java.util.ArrayList

/**
 * The list is used as given, without copying. The context is used only to resolve the text
 * colours.
 */
class IngredientsTagChildAdapter internal constructor(type:String,arrayList: ArrayList<FoodDTO>,context: Context) :
    RecyclerView.Adapter<IngredientsTagChildAdapter.ViewHolder>() {
    private val childArraylist=arrayList
    private val type=type
    private val context=context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemview = LayoutInflater.from(parent.context).inflate(R.layout.layout_food_tag_item, parent, false)
        return ViewHolder(itemview)
    }

    override fun getItemCount(): Int {
        return childArraylist.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Surrounding whitespace is trimmed from the label before display.
        holder.recipeTitletv.text = childArraylist[position].foodLabel.trim()

        // Only "yellow", "red" and "green" set a colour. Any other type leaves the text colour
        // from the inflated layout.
        when (type) {
            "yellow"->{
                holder.recipeTitletv.setTextColor(context.resources.getColor(R.color.twins_less_food_color))
            }
            "red"->{
                holder.recipeTitletv.setTextColor(context.resources.getColor(R.color.twins_less_food))
            }
            "green"->{
                holder.recipeTitletv.setTextColor(context.resources.getColor(R.color.twins_green_food_color_meal))
            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var recipeTitletv: TextView = itemView.findViewById(com.brabenex.v2.R.id.tvRecipie)
    }
}
