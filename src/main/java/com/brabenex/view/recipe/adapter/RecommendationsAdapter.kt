/*
 * Lists recommendation entries as either title headers or tappable items, choosing the layout for
 * each position from the model's type field. getItemViewType marks entries whose type equals
 * "TITLE" as titles and all others as recommendations. onCreateViewHolder inflates the layout for
 * that type and onBindViewHolder fills it. Tapping a recommendation picks a fragment by its
 * recommendations text, and transactFragment swaps that fragment into the activity's
 * recommendations_container with slide animations, adding the change to the back stack.
 */
package com.brabenex.view.recipe.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.recipe.fragment.KeyReplacementsFragment
import com.brabenex.recipe.fragment.MustNotEatFragment
import com.brabenex.recipe.model.RecommendationsModel
import com.brabenex.view.recipe.fragment.TwinsIngredientsFragment

class RecommendationsAdapter(
    val recommendationsList: ArrayList<RecommendationsModel>,
    val context: Context
) : RecyclerView.Adapter<RecommendationsAdapter.MyViewHolder>() {

    /**
     * View-type codes are 0 for title rows and 1 for recommendation rows, and getItemViewType
     * returns only these two.
     */
    private var TYPE_TITLE = 0
    private val TYPE_RECOMMENDATIONS = 1

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable and checked before binding, so a layout without tvTitle leaves it null instead
         * of failing.
         */
        val tvType: TextView? = view.findViewById(R.id.tvTitle)
        val tvRecommendations: TextView = view.findViewById(R.id.tvRecommendations)
        val ivRecommendations: ImageView = view.findViewById(R.id.ivRecommendations)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        if (viewType == TYPE_TITLE) {
            val view1 = LayoutInflater.from(context)
                .inflate(R.layout.recommendations_list_title_item, parent, false)
            return MyViewHolder(view1)
        } else if (viewType == TYPE_RECOMMENDATIONS) {
            val view2 = LayoutInflater.from(context)
                .inflate(R.layout.recommendations_list_item, parent, false)
            return MyViewHolder(view2)
        }
        // Any other view type falls back to the title layout.
        val view3 = LayoutInflater.from(context)
            .inflate(R.layout.recommendations_list_title_item, parent, false)

        return MyViewHolder(view3)

    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_TITLE) {
            holder.tvType?.let {
                holder.tvType.text = recommendationsList[position].recommendations
            }

        } else if (holder.itemViewType == TYPE_RECOMMENDATIONS) {
            // The row's context must be an AppCompatActivity for the fragment transaction below,
            // otherwise this cast throws.
            val myActivity = holder.tvRecommendations.context as AppCompatActivity

            holder.tvRecommendations.let {
                holder.tvRecommendations.text = recommendationsList[position].recommendations
            }
            recommendationsList[position].imageId?.let {
                holder.ivRecommendations.setImageResource(it)
            }

            holder.itemView.setOnClickListener {
                // Routing is by exact text. "Must Not Eat Foods" opens MustNotEatFragment and "Key
                // Replacements" opens KeyReplacementsFragment. Any other text opens
                // TwinsIngredientsFragment with the entry's type and text as the Type and
                // Recommendation arguments.
                if (recommendationsList[position].recommendations.toString() == "Must Not Eat Foods") {
                    transactFragment(MustNotEatFragment(), myActivity)
                } else if (recommendationsList[position].recommendations == "Key Replacements") {
                    var myFragment = KeyReplacementsFragment()
                    transactFragment(myFragment, myActivity)
                } else {
                    val myfragment = TwinsIngredientsFragment()
                    val myBundle = Bundle()
                    myBundle.putString("Type", recommendationsList[position].type)
                    myBundle.putString(
                        "Recommendation",
                        recommendationsList[position].recommendations
                    )
                    myfragment.arguments = myBundle
                    transactFragment(myfragment, myActivity)
                }
            }
        }
    }

    /**
     * Replaces whatever is in recommendations_container with the given fragment, entering with
     * item_animation_from_left and exiting with item_animation_to_left. addToBackStack(null) lets
     * the back button return to the previous fragment.
     */
    fun transactFragment(myFragment: Fragment, activity: AppCompatActivity) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.item_animation_from_left,
            R.anim.item_animation_to_left
        );
        transaction.replace(R.id.recommendations_container, myFragment).addToBackStack(null).commit()

    }

    override fun getItemCount(): Int {
        return recommendationsList.size
    }

    /**
     * Only a type exactly equal to "TITLE" (case-sensitive) yields a title row; every other value,
     * for example "title", yields TYPE_RECOMMENDATIONS.
     */
    override fun getItemViewType(position: Int): Int {
        if (recommendationsList[position].type.equals("TITLE")) {
            return TYPE_TITLE
        }
        return TYPE_RECOMMENDATIONS
    }

}
