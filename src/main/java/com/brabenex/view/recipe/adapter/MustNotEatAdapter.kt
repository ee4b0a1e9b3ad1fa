/*
 * Lists foods to avoid in a RecyclerView, with each row pairing the food's name and its image
 * loaded by Glide. Rows are inflated with the adapter's own context, while each image load is tied
 * to its row view's context.
 */
package com.brabenex.view.recipe.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brabenex.R
import com.brabenex.recipe.model.MustNotEatFoodModel

class MustNotEatAdapter(
    val recommendationsList: ArrayList<MustNotEatFoodModel>,
    val context: Context
) :
    RecyclerView.Adapter<MustNotEatAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(context)
                .inflate(R.layout.must_not_eat_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The title view may be absent from the layout, so the text is set only when that view was
        // found.
        holder.tvRecommendations?.text = recommendationsList[position].food
        // Images are cropped to circles and cached on disk in both original and transformed form.
        // The recipe placeholder shows while loading and again if the load fails.
        Glide.with(holder.itemView.context).load(recommendationsList[position].image)
            .apply(
                RequestOptions().circleCrop().placeholder(R.drawable.recipe_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.recipe_placeholder)
            ).into(holder.ivRecommendations)
    }

    override fun getItemCount(): Int {
        return recommendationsList.size
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvRecommendations:TextView? = view.findViewById(R.id.tvRecipie)
        val ivRecommendations:ImageView = view.findViewById(R.id.ivRecipie)
    }
}
