/*
 * Shows a list of recipes in a RecyclerView, each row with its title, cooking time and circular
 * image. Tapping a row opens RecipeActivity for that recipe. The displayed list can be replaced
 * through updateSearch or updateList, and each of them redraws every row.
 */
package com.brabenex.view.recipe.adapter

import android.content.Context
import android.content.Intent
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
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.util.Utils
import com.brabenex.view.recipe.activity.RecipeActivity

import java.io.Serializable

class RecipeListAdapter(private var arrayList: List<ListRecipeData>, internal var context: Context, var category: String) :
  RecyclerView.Adapter<RecipeListAdapter.MyViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    val itemView =
      LayoutInflater.from(parent.context).inflate(R.layout.recipe_list_adapter, parent, false)
    return MyViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    // Visibility is set on every bind, so a recycled row is shown whatever state it had before.
    holder.itemView.visibility = View.VISIBLE
    holder.recipeTitletv.text = arrayList[position].title
    // Cook time is rounded to the nearest whole number, so 12.6 shows as 13. A null time shows as
    // 0.
    if(arrayList[position].cookTime!=null){
      holder.tvRecipeDuration.text = context.getString(R.string.duration, Math.round(arrayList[position].cookTime!!).toString())
    }else{
      holder.tvRecipeDuration.text = context.getString(R.string.duration, "0")
    }
      // Only a non-null picture URL is passed through Utils.imagedimension. A null one goes to
      // Glide unchanged.
      Glide.with(context).load(arrayList[position].pictureUrl?.let { Utils.imagedimension(it) })
          .apply(
              RequestOptions().circleCrop().placeholder(R.drawable.recipe_placeholder)
                  .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.recipe_placeholder)
          ).into(holder.imgvRecipeImage)
    holder.itemView.setOnClickListener {
      val intent = Intent(context, RecipeActivity::class.java)
      // The listener captures the position from this bind and sends the recipe's foodId under the
      // same key string as the FOODID constant.
      intent.putExtra("foodId", arrayList[position].foodId as Serializable)
      context.startActivity(intent)
    }
  }

  override fun getItemCount(): Int {
    return arrayList.size
  }

  inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    internal var recipeTitletv: TextView = view.findViewById(com.brabenex.v2.R.id.recipeTitletv)
    internal var tvRecipeDuration: TextView = view.findViewById(R.id.tv_recipeDuration)
    internal var imgvRecipeImage: ImageView = view.findViewById(R.id.imgv_recipeImage)
  }

  /**
   * The set is copied into a new ArrayList, so row order follows the set's iteration order.
   */
  fun updateSearch(arrayList: Set<ListRecipeData>) {
    this.arrayList = arrayList.toCollection(ArrayList())
    notifyDataSetChanged()
  }

  fun updateList(list: List<ListRecipeData>) {
    this.arrayList = list
    notifyDataSetChanged()
  }
}
