/*
 * Shows a recipe's ingredients as a numbered RecyclerView list, with one inflated row per
 * RecipeIngredient. Each row shows the ingredient's name, its 1-based position, and the measured
 * amount joined to its unit type. The list is read only at bind time and is never changed here.
 */
package com.brabenex.view.recipe.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.recipe.model.RecipeIngredient

class IngredientAdapter(private var arrayList: ArrayList<RecipeIngredient>, internal var context: Context) :
    RecyclerView.Adapter<IngredientAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.ingredient_row_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.title.text = arrayList[position].ingredient?.name
        // Rows are numbered from 1, so position 0 shows "1".
        holder.id.text = (position + 1).toString()
        // Amount and type are joined with a space, so 2.0 and "cups" give "2.0 cups". A missing
        // measurement makes Kotlin render each part as "null".
        holder.quantity.text =
            arrayList[position].foodIngredientMeasurement?.amount.toString() + " " + arrayList[position].foodIngredientMeasurement?.type

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var title: TextView = view.findViewById(R.id.iName)
        internal var id: TextView = view.findViewById(R.id.icount)
        internal var quantity: TextView = view.findViewById(R.id.quantity)
    }

}
