/*
 * Binds a list of InsightsData into insight cards, each showing an optional title, content text
 * and an image. The adapter keeps a reference to the caller's list, so later changes to that list
 * need the caller to notify the adapter. Each bind looks the views up again with findViewById
 * rather than caching them in the holder.
 */
package com.brabenex.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.model.InsightsData

class InsightsAdapter(val actions: ArrayList<InsightsData>) :
    RecyclerView.Adapter<InsightsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightsAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.insights_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: InsightsAdapter.ViewHolder, position: Int) {
        val itemPhoto = actions[position]
        holder.bindItems(itemPhoto)

    }

    override fun getItemCount(): Int {
        return actions.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(actions: InsightsData) {
            // An empty title hides the title view. The other branch makes the view visible again,
            // because a reused holder may have hidden it.
            if (actions.title.length > 0) {
                itemView.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvTitle).text = actions.title

            } else {
                itemView.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE


            }
            itemView.findViewById<TextView>(R.id.tvInsigts).text = actions.content
            // image is a drawable resource id and goes straight to setImageResource.
            itemView.findViewById<ImageView>(R.id.ivInsight).setImageResource(actions.image)
        }


    }


}
