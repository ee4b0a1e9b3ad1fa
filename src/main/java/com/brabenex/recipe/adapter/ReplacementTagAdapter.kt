/*
 * Renders grouped replacement foods. Each outer row shows one group title from the parents list
 * and a horizontal nested list built from that title's entry in the map. Group order follows the
 * parents list, and groups whose food list is empty are hidden rather than removed.
 */
package com.brabenex.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.datamodel.FoodDTO
import com.brabenex.view.recipe.adapter.ReplacementTagChildAdapter

import java.util.ArrayList

class ReplacementTagAdapter

internal constructor(
    private val parents: List<String>,
    private val childArraylist: Map<String, ArrayList<FoodDTO>>,
    private val mContext: Context
) : RecyclerView.Adapter<ReplacementTagAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemview = LayoutInflater.from(parent.context).inflate(R.layout.replacement_tag_recycler, parent, false)
        return ViewHolder(itemview)
    }

    override fun getItemCount(): Int {
        return parents.size

    }

    // Every name in parents must be a key in the map, because getValue throws when a key is
    // missing.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val obj=parents[position]

        if (childArraylist.getValue(obj).size > 0) {
            // a recycled holder may have been hidden for an empty group before
            holder.nsReplacements.visibility = View.VISIBLE
            holder.textView.text = obj
            val recyclerView: RecyclerView = holder.recyclerView
            holder.recyclerView.isNestedScrollingEnabled = false
            // Setting the pool limit to zero for view type 0 keeps no spare child rows, so the
            // nested list recycles nothing.
            holder.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
            // Nested scrolling is turned off on the inner list, so it takes no part in the outer
            // list's nested scrolling.
            ViewCompat.setNestedScrollingEnabled(holder.recyclerView, false)

            val layoutManager = LinearLayoutManager(
                holder.recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            recyclerView.layoutManager = layoutManager
            // A new child adapter is created and attached on every bind. This replaces whatever a
            // recycled holder showed before.
            val itemAdapter = ReplacementTagChildAdapter(childArraylist.getValue(obj), mContext)
            recyclerView.adapter = itemAdapter
            holder.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0);
        }
        else {
            // GONE collapses the whole group row, so an empty group takes up no space.
            holder.nsReplacements.visibility = View.GONE
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_child)
        val textView: TextView = itemView.findViewById(R.id.textView)
        val nsReplacements: LinearLayout =itemView.findViewById(R.id.llReplacement)
    }
}
