/*
 * Shows three fixed food sections, good to eat, eat less and avoid, from a map keyed "green",
 * "yellow" and "red". The row position picks the section. Each section gets a coloured title
 * prefixed with the recommendation text and a vertical nested list of IngredientsTagChildAdapter,
 * which receives the same key as its colour type. The item count comes from the map's size, while
 * binding only fills positions 0, 1 and 2.
 */
package com.brabenex.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.datamodel.FoodDTO

import java.util.ArrayList
import java.util.HashMap

class TwinsIngredientsTagAdapter internal constructor(recommendation:String?,type:String?,arrayList:HashMap<String, ArrayList<FoodDTO>>,context: Context) :
    RecyclerView.Adapter<TwinsIngredientsTagAdapter.ViewHolder>() {
    private val childArraylist=arrayList
    val recommendation=recommendation
    val type=type
    val context=context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemview = LayoutInflater.from(parent.context).inflate(R.layout.fruits_tag_recycler, parent, false)
        return ViewHolder(itemview)
    }

    override fun getItemCount(): Int {
        return childArraylist.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Visibility is reset first, because a recycled holder may have been hidden by an earlier
        // empty section.
        holder.llTags.visibility = View.VISIBLE


        when (position) {
            0 -> {
                // Plain let runs even when the key is missing. In that case it?.size==0 is false,
                // so the else branch shows the title, and the ?.let below yields a null adapter,
                // leaving the list empty.
                childArraylist["green"].let {
                    if (it?.size==0){
                        holder.llTags.visibility=View.GONE
                    }
                    else {
                        // The recommendation is placed into the template as is. For example,
                        // "Fruits" gives "Fruits Good to Eat", and a null value prints as "null
                        // Good to Eat".
                        holder.tvTitle.text = "$recommendation Good to Eat"
                        holder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.twins_green_food_color
                            )
                        )

                        val recyclerView: RecyclerView = holder.recyclerView
                        holder.recyclerView.isNestedScrollingEnabled = false
                        // A pool limit of zero for view type 0 keeps no spare child rows for
                        // reuse.
                        holder.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
                        // Nested scrolling is disabled, so the inner vertical list takes no part
                        // in the outer list's nested scrolling.
                        ViewCompat.setNestedScrollingEnabled(holder.recyclerView, false)
                        val layoutManager =
                            LinearLayoutManager(holder.recyclerView.context, LinearLayoutManager.VERTICAL, false)
                        recyclerView.layoutManager = layoutManager

                        // The key "green" makes the child adapter tint its labels with
                        // twins_green_food_color_meal.
                        val itemAdapter =
                            childArraylist["green"]?.let { greenFoods ->
                                IngredientsTagChildAdapter(
                                    "green",
                                    greenFoods,
                                    recyclerView.context
                                )
                            }
                        recyclerView.adapter = itemAdapter
                    }
                }
            }

            1 -> {
                // This has the same flow as position 0, applied to the "yellow" entry.
                childArraylist["yellow"].let {
                    if (it?.size==0){
                        holder.llTags.visibility=View.GONE
                    }
                    else {
                        holder.tvTitle.text = "$recommendation to Eat Less"
                        holder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.twins_less_food_suggestion_color
                            )
                        )

                        val recyclerView: RecyclerView = holder.recyclerView
                        holder.recyclerView.isNestedScrollingEnabled = false
                        holder.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)

                        ViewCompat.setNestedScrollingEnabled(holder.recyclerView, false)
                        val layoutManager =
                            LinearLayoutManager(holder.recyclerView.context, LinearLayoutManager.VERTICAL, false)
                        recyclerView.layoutManager = layoutManager
                        // The key "yellow" makes the child adapter use twins_less_food_color for
                        // its labels.
                        val itemAdapter =
                            childArraylist["yellow"]?.let { yellowFoods ->
                                IngredientsTagChildAdapter(
                                    "yellow",
                                    yellowFoods,
                                    recyclerView.context
                                )
                            }
                        recyclerView.adapter = itemAdapter
                    }
                }
            }

            2 -> {
                // This has the same flow as position 0, applied to the "red" entry.
                childArraylist["red"].let {
                    if (it?.size==0){
                        holder.llTags.visibility=View.GONE
                    }
                    else {
                        holder.tvTitle.text = "$recommendation to Avoid"
                        holder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.twins_avoid_suggestion_color
                            )
                        )

                        val recyclerView: RecyclerView = holder.recyclerView
                        holder.recyclerView.isNestedScrollingEnabled = false
                        holder.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)

                        ViewCompat.setNestedScrollingEnabled(holder.recyclerView, false)
                        val layoutManager =
                            LinearLayoutManager(holder.recyclerView.context, LinearLayoutManager.VERTICAL, false)
                        recyclerView.layoutManager = layoutManager

                        // The key "red" makes the child adapter use twins_less_food for its
                        // labels.
                        val itemAdapter =
                            childArraylist["red"]?.let { redFoods ->
                                IngredientsTagChildAdapter(
                                    "red",
                                    redFoods,
                                    recyclerView.context
                                )
                            }
                        recyclerView.adapter = itemAdapter
                    }
                }
            }
        }

        // The pool limit is applied again after the switch, so it also reaches rows that were
        // hidden or not matched.
        holder.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0);


    }





    /**
     * Holds the card that wraps the section, its title and the nested list. Hiding the card
     * collapses the whole section.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_child)
        val tvTitle: TextView = itemView.findViewById(R.id.textView)
        val llTags: CardView =itemView.findViewById(R.id.cvTags)

    }
}
