/*
 * Binds a list of FoodDTO items to rows that show a food label and a circle-cropped picture.
 * Tapping a row opens RecipeActivity for that item when Utils.isValidRecipeLink accepts it; items
 * without a valid link show a short no-recipes toast instead. mContext launches the activity and
 * the toast, while Glide loads the picture with the row's own context.
 */
package com.brabenex.view.recipe.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brabenex.R
import com.brabenex.datamodel.FoodDTO
import com.brabenex.util.Utils
import com.brabenex.view.recipe.activity.RecipeActivity

class ReplacementTagChildAdapter(private val childArraylist: ArrayList<FoodDTO>,private val mContext: Context) :
    RecyclerView.Adapter<ReplacementTagChildAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.replacement_tag_child_adapter, parent, false))
    }

    override fun getItemCount(): Int {
        return childArraylist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recipies = childArraylist[position]
        holder.recipeTitletv.text = recipies.foodLabel

        // A null pictureUrl passes null to Glide; otherwise Utils.imagedimension rewrites the URL
        // first. The placeholder shows while loading and on error, and DiskCacheStrategy.ALL keeps
        // both the source and the transformed images on disk.
        Glide.with(holder.itemView.context).load(recipies.pictureUrl?.let { Utils.imagedimension(it) })
            .apply(
            RequestOptions().circleCrop().placeholder(R.drawable.recipe_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.recipe_placeholder))
            .into(holder.imgvRecipeImage)

        holder.itemView.setOnClickListener {
            if (Utils.isValidRecipeLink(recipies))
            {
                val nextScreen = Intent(mContext, RecipeActivity::class.java)
                // foodId must be non-null here because !! throws on null; RecipeActivity receives
                // it as an Int extra named foodId.
                nextScreen.putExtra("foodId", recipies.foodId?.toInt()!!)
                mContext.startActivity(nextScreen)
            }else{
                Toast.makeText(mContext,mContext.resources.getString(R.string.no_recipies),Toast.LENGTH_SHORT).show()
            }
        }

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This id is resolved from com.brabenex.v2.R, not the imported R, so it must exist in
         * that package's resources.
         */
        internal var recipeTitletv : TextView =view.findViewById(com.brabenex.v2.R.id.recipeTitletv)
        internal var imgvRecipeImage : ImageView =view.findViewById(R.id.imgv_recipeImage)
    }
}
