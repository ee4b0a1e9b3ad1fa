/*
 * Lists recipes as rows with a title, a rounded cook time and a circle-cropped picture loaded
 * through Glide. Tapping a row starts RecipeActivity with that recipe's foodId. The list is used
 * as passed and is only read.
 */
package com.brabenex.recipe.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brabenex.R
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.util.Utils
import com.brabenex.view.recipe.activity.RecipeActivity

import java.io.Serializable
import java.util.ArrayList

class RecipeTagChildAdapter internal constructor(arrayList: ArrayList<ListRecipeData>) :
    RecyclerView.Adapter<RecipeTagChildAdapter.ViewHolder>() {
    private val childArraylist=arrayList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemview = LayoutInflater.from(parent.context).inflate(R.layout.recipe_tag_child_adapter, parent, false)
        return ViewHolder(itemview)
    }

    override fun getItemCount(): Int {
        return childArraylist.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.recipeTitletv.text = childArraylist[position].title

        // A null cook time shows "-" in the duration string. Otherwise the value is cast to Double
        // and rounded to the nearest whole number, so 12.6 becomes "13".
        if (childArraylist[position].cookTime != null) {
            holder.tvRecipeDuration.text = holder.itemView.context.getString(
                R.string.duration,Math.round(childArraylist[position].cookTime as Double).toString())
        }
        else{
            holder.tvRecipeDuration.text = holder.itemView.context.getString(R.string.duration, "-")
        }

        // The picture URL goes through Utils.imagedimension first. A null URL loads a null model,
        // and both that case and a failed load end on recipe_placeholder, set here as both
        // placeholder and error drawable.
        Glide.with(holder.itemView.context).load(
            if(childArraylist[position].pictureUrl!=null) Utils.imagedimension(
                childArraylist[position].pictureUrl!!
            ) else null
        ).apply(
            RequestOptions().circleCrop().placeholder(R.drawable.recipe_placeholder).error(
                R.drawable.recipe_placeholder)
        ).into(holder.imgvRecipeImage)

        // The listener is set again on each bind. It reads the entry at the position this bind
        // received.
        holder.itemView.setOnClickListener{

            val intent = Intent(holder.itemView.context, RecipeActivity::class.java)
            // foodId is cast to Serializable so it can go into the intent under the "foodId" key.
            intent.putExtra("foodId", childArraylist[position].foodId as Serializable)
            holder.itemView.context?.startActivity(intent)

        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var recipeTitletv: TextView = itemView.findViewById(com.brabenex.v2.R.id.recipeTitletv)
        internal var tvRecipeDuration: TextView = itemView.findViewById(R.id.tv_recipeDuration)
        internal var imgvRecipeImage: ImageView = itemView.findViewById(R.id.imgv_recipeImage)
    }
}
