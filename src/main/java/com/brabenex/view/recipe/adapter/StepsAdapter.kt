/*
 * Shows recipe steps in list order, each row holding the step's instruction text and its 1-based
 * number.
 */
package com.brabenex.view.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.recipe.model.Step

class StepsAdapter(private var arrayList: ArrayList<Step>,
                   internal var context: Context) :
    RecyclerView.Adapter<StepsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepsAdapter.MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.step_adapter, parent, false)

        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.title.text = arrayList.get(position).instruction
        // Numbers are 1-based from the adapter position, so position 0 shows "1" and position 4
        // shows "5"; they follow list order, not any field of Step.
        holder.id.text = "" + (position + 1)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class MyViewHolder
        (view: View) : RecyclerView.ViewHolder(view) {
        internal var title: TextView
        internal var id: TextView

        // Both views are looked up once per holder and cast to TextView, so a missing stepTxt or
        // DrawableTv id in step_adapter makes holder creation throw.
        init {

            title = view.findViewById<View>(R.id.stepTxt) as TextView
            id = view.findViewById<View>(R.id.DrawableTv) as TextView



        }
    }
}
