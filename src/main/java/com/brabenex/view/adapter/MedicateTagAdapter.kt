/*
 * Renders medication tasks grouped into sections: each entry of childList becomes one row, titled
 * by its key, that holds a nested vertical list of that key's tasks. The nested list is driven by
 * a MedicineAdapter. keys is taken once at construction, so position i maps to the i-th key in the
 * map's insertion order. Clicks inside the nested lists are forwarded to mContext, the
 * MedicineClickListener passed to the constructor.
 */
package com.brabenex.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.adapter.MedicineAdapter
import com.brabenex.datamodel.Task
import com.brabenex.util.Utils
import com.brabenex.view.interfaces.MedicineClickListener

class MedicateTagAdapter(
    private val childList: LinkedHashMap<String, ArrayList<Task>>,
    context: MedicineClickListener
) : RecyclerView.Adapter<MedicateTagAdapter.ViewHolder>() {
    /**
     * Set only through onLogAllClick.
     */
    private var medicineClickListener: MedicineClickListener? = null
    private val mContext: MedicineClickListener = context
    /**
     * Snapshot of the key order, used to turn a row position into its map key.
     */
    private val keys: List<String> = childList.keys.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.medicate_tag_recycler, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = childList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        var medicineAdapter: MedicineAdapter? = null

        // A section whose task list is empty is hidden completely instead of showing an empty
        // title.
        if (childList[keys[position]]!!.size > 0) {
            holder.llTags.visibility = View.VISIBLE
            val tempTitle: String = keys[position]
            // An empty key hides the title text.
            if (tempTitle == "") {
                holder.tvTitle.visibility = View.GONE
            } else {
                // Only these four keys set an icon; any other key leaves titleImg showing whatever
                // image it already had.
                when (tempTitle) {
                    "ANYTIME" -> holder.titleImg.setImageResource(R.drawable.anytime)
                    "MORNING" -> holder.titleImg.setImageResource(R.drawable.morning)
                    "AFTERNOON" -> holder.titleImg.setImageResource(R.drawable.afternoon)
                    "NIGHT" -> holder.titleImg.setImageResource(R.drawable.night)
                }
                holder.tvTitle.visibility = View.VISIBLE
                holder.tvTitle.text = Utils.capitalize(tempTitle)
            }

            holder.recyclerView.isNestedScrollingEnabled = false
            // View type 0 is given a pool size of 0, so the nested list keeps no spare views of
            // that type for reuse.
            holder.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
            holder.recyclerView.layoutManager =
                LinearLayoutManager(holder.recyclerView.context, RecyclerView.VERTICAL, false)
            // A new MedicineAdapter is built on every bind from a mutable copy of the section's
            // task list.
            medicineAdapter = childList[keys[position]]?.toMutableList()?.let {
                MedicineAdapter(
                    it,
                    holder.recyclerView.context
                )
            }

            // Nested item clicks are routed to the listener given to this adapter's constructor.
            medicineAdapter?.onCLick(
                mContext
            )
            holder.recyclerView.adapter = medicineAdapter
            ViewCompat.setNestedScrollingEnabled(holder.recyclerView, false)
            holder.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        } else {
            holder.llTags.visibility = View.GONE
        }

    }

    fun onLogAllClick(onStatusClick: MedicineClickListener) {
        medicineClickListener = onStatusClick
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rvMedicineSupplements)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTopic)
        val llTags: LinearLayout = itemView.findViewById(R.id.cvMedicine)
        val titleImg: ImageView = itemView.findViewById(R.id.titleImg)
    }
}
