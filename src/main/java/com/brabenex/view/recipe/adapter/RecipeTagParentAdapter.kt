/*
 * Shows one row per category name, each row holding a horizontal list of that category's recipes
 * and a view-all link. The names in parents fix the row order and count, while childArraylist
 * supplies each row's recipes by name, so every name must be a key in the map. updateList replaces
 * both together and redraws every row. Tapping view-all serializes the whole map to JSON and opens
 * a RecipeListFragment for that row's category in the activity's recipe_tag_container, on the back
 * stack.
 */
package com.brabenex.view.recipe.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenex.R
import com.brabenex.recipe.adapter.RecipeTagChildAdapter
import com.brabenex.recipe.fragment.RecipeListFragment
import com.brabenex.recipe.model.ListRecipeData

class RecipeTagParentAdapter(
    private var parents: List<String>,
    private var childArraylist: Map<String, ArrayList<ListRecipeData>>
) :
    RecyclerView.Adapter<RecipeTagParentAdapter.ViewHolder>() {

    /**
     * Swaps the names and the map together so they stay consistent, then notifies a full data
     * change because no per-item difference is computed.
     */
    fun updateList(
        parents: List<String>,
        childArraylist: Map<String, ArrayList<ListRecipeData>>
    ) {
        this.parents = parents
        this.childArraylist = childArraylist
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recipetag_recycler,
            parent, false))
    }

    override fun getItemCount(): Int = parents.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parent = parents[position]
        holder.textView.text = parent
        
        // The inner horizontal list is kept out of nested scrolling with the outer list, and
        // setMaxRecycledViews(0, 0) keeps no spare child views of view type 0 in its pool.
        holder.recyclerView.isNestedScrollingEnabled = false
        holder.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        ViewCompat.setNestedScrollingEnabled(holder.recyclerView, false)

        holder.recyclerView.layoutManager = (LinearLayoutManager(holder.recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false))
        // getValue throws NoSuchElementException if this category name has no entry in the map; a
        // new child adapter is built on every bind.
        holder.recyclerView.adapter =
            RecipeTagChildAdapter(childArraylist.getValue(parent))

        holder.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)

        holder.tvViewAll.setOnClickListener {
            // The inner list's context must be an AppCompatActivity, or this cast throws
            // ClassCastException.
            val activity = holder.recyclerView.context as AppCompatActivity
            val arguments = Bundle()
            val fragment = RecipeListFragment()
            // The TypeToken keeps the generic map type so the JSON can be read back as a map of
            // recipe lists; Category carries this row's name alongside the whole map.
            arguments.putString("childArraylist",
                Gson().toJson(childArraylist,
                    object : TypeToken<Map<String, ArrayList<ListRecipeData>>>() {}.type))
            arguments.putString("Category", parents[position])
            fragment.arguments = arguments
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.recipe_tag_container, fragment).addToBackStack(null).commit()
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textView)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_child)
        val tvViewAll: TextView = itemView.findViewById(R.id.tv_viewAll)
    }
}
